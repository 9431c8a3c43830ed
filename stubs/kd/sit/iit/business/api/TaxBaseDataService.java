// Stand-in for the business layer's tax base data service.
package kd.sit.iit.business.api;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class TaxBaseDataService {
    public Map<String, Object> findDataByCountry(Collection<Long> countryIds, List<String> dataProps) {
        Map<String, Object> data = new HashMap<>();
        for (String prop : dataProps) {
            data.put(prop, Arrays.asList(new HRBaseServiceHelper(prop)
                    .loadDynamicObjectArray(new QFilter[]{new QFilter("country.id", "in", countryIds)})));
        }
        return Collections.singletonMap("data", data);
    }
}
