/*
 * Declares person lookups by a list of ids, by one id, by one id within a date range, by ids each
 * paired with their own date map, and of history records keyed by string; each takes a set of
 * property names.
 */
package kd.sit.iit.mservice.api;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sit.sitbp.common.model.DateRange;

/** 人员归集 */
public interface IitPersonService {
    List<DynamicObject> findByIdList(List<Long> personIds, Set<String> props);

    DynamicObject findByIdAndDate(long personId, DateRange dateRange, Set<String> props);

    DynamicObject findById(long personId, Set<String> props);

    Map<Long, DynamicObject> findByIdsAndDateRanges(Map<Long, Map<String, Object>> personAndDate, Set<String> props);

    Map<String, Map<String, Object>> queryPersonInfosHis(Map<String, Long> hisIds, Set<String> set);
}
