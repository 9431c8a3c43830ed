/*
 * Exposes person-gathering lookups as a service. Each call is forwarded unchanged to a
 * PersonGatherService obtained from BizServiceFactory, with no filtering, caching or conversion
 * added here. Results, nulls and exceptions are whatever that service produces.
 */
package kd.sit.iit.mservice;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sit.iit.business.api.PersonGatherService;
import kd.sit.iit.mservice.api.IitPersonService;
import kd.sit.sitbp.common.model.DateRange;
import kd.sit.sitbp.common.util.BizServiceFactory;

/**
 * 人员归集
 *
 */
public class IitPersonServiceImpl implements IitPersonService {
    /**
     * Resolved once when the instance is built. Every method below forwards to this same delegate.
     */
    private final PersonGatherService personService = BizServiceFactory.lookup(PersonGatherService.class);

    @Override
    public List<DynamicObject> findByIdList(List<Long> personIds, Set<String> props) {
        return this.personService.findByIdList(personIds, props);
    }


    @Override
    public DynamicObject findByIdAndDate(long personId, DateRange dateRange, Set<String> props) {
        return personService.findByIdAndDate(personId, dateRange, props);
    }

    @Override
    public DynamicObject findById(long personId, Set<String> props) {
        return personService.findById(personId, props);
    }

    @Override
    public Map<Long, DynamicObject> findByIdsAndDateRanges(Map<Long, Map<String, Object>> personAndDate, Set<String> props) {
        return this.personService.findByIdsAndDateRanges(personAndDate, props);
    }

    @Override
    public Map<String, Map<String, Object>> queryPersonInfosHis(Map<String, Long> hisIds, Set<String> set) {
        return this.personService.queryPersonInfosHis(hisIds, set);
    }
}
