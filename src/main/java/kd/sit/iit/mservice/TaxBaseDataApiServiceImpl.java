/*
 * Serves tax base data queries by country. It forwards the country id collection and the requested
 * property names unchanged to a TaxBaseDataService obtained from BizServiceFactory, and returns
 * that service's map as is.
 */
package kd.sit.iit.mservice;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kd.sit.iit.business.api.TaxBaseDataService;
import kd.sit.iit.mservice.api.TaxBaseDataApiService;
import kd.sit.sitbp.common.util.BizServiceFactory;

public class TaxBaseDataApiServiceImpl implements TaxBaseDataApiService {

    private final TaxBaseDataService taxBaseDataService = BizServiceFactory.lookup(TaxBaseDataService.class);

    @Override
    public Map<String, Object> findDataByCountry(Collection<Long> countryIds, List<String> dataProps) {
        return taxBaseDataService.findDataByCountry(countryIds, dataProps);
    }
}
