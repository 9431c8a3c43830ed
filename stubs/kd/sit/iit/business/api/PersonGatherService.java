// Stand-in for the business layer's person gathering.
package kd.sit.iit.business.api;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.sit.sitbp.common.model.DateRange;

public class PersonGatherService {
    private final HRBaseServiceHelper persons = new HRBaseServiceHelper("hrpi_person");

    public List<DynamicObject> findByIdList(List<Long> personIds, Set<String> props) {
        return Arrays.asList(persons.loadDynamicObjectArray(new QFilter[]{new QFilter("id", "in", personIds)}));
    }

    public DynamicObject findById(long personId, Set<String> props) {
        List<DynamicObject> rows = findByIdList(Collections.singletonList(personId), props);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public DynamicObject findByIdAndDate(long personId, DateRange dateRange, Set<String> props) {
        DynamicObject row = findById(personId, props);
        return row == null || ((Date) row.get("bsed")).after(dateRange.getEndDate())
                || ((Date) row.get("bsled")).before(dateRange.getStartDate()) ? null : row;
    }

    public Map<Long, DynamicObject> findByIdsAndDateRanges(Map<Long, Map<String, Object>> personAndDate, Set<String> props) {
        Map<Long, DynamicObject> result = new HashMap<>();
        personAndDate.forEach((id, dates) -> result.put(id,
                findByIdAndDate(id, new DateRange((Date) dates.get("startdate"), (Date) dates.get("enddate")), props)));
        return result;
    }

    public Map<String, Map<String, Object>> queryPersonInfosHis(Map<String, Long> hisIds, Set<String> set) {
        Map<String, Map<String, Object>> result = new HashMap<>();
        hisIds.forEach((key, hisId) -> result.put(key, findById(hisId, set)));
        return result;
    }
}
