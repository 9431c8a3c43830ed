/*
 * Declares one lookup of named base data restricted to a set of country ids.
 */
package kd.sit.iit.mservice.api;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface TaxBaseDataApiService {
    Map<String, Object> findDataByCountry(Collection<Long> countryIds, List<String> dataProps);
}
