// Stand-in for the business layer's tax file service.
package kd.sit.iit.business.api;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class IitTaxFileService {
    private final HRBaseServiceHelper taxFiles = new HRBaseServiceHelper("itc_taxfile");

    public Map<String, Object> saveTaxFiles(List<Map<String, Object>> taxFileTemps, String actionWay, String action) {
        DynamicObject[] rows = taxFileTemps.stream().map(DynamicObject::new).toArray(DynamicObject[]::new);
        taxFiles.save(rows);
        return data(Arrays.stream(rows).map(row -> row.get("id")).collect(Collectors.toList()));
    }

    public Map<String, Object> synTaxFileData(List<Map<String, Object>> taxFileTemps, String actionWay, String action, String skipPermCheck) {
        return saveTaxFiles(taxFileTemps, actionWay, action);
    }

    public Map<String, Object> findTaxFiles(long regionId, List<Long> taxFileIds, Set<String> props, boolean isShowStopTax, boolean useHis) {
        return data(find(regionId, "id", taxFileIds));
    }

    public Map<String, Object> matchCalTaxFiles(Map<String, Object> params) {
        return data(find(params.get("regionId"), "person.id", params.get("personIds")));
    }

    public Map<String, Object> findPropOfTaxFile(Map<String, Object> params) {
        return data(find(params.get("regionId"), "id", params.get("taxFileIds")));
    }

    public Map<String, Object> findTaxFilesOfPerson(long regionId, long personId, Set<String> props, boolean isShowStopTax, Set<Long> excludeFileIds) {
        Map<Long, Map<String, Object>> files = find(regionId, "person.id", personId);
        files.keySet().removeAll(excludeFileIds);
        return data(files);
    }

    public Map<String, Map<Long, Map<String, Object>>> findPropOfTaxFile(long regionId, Map<String, Set<Long>> idGroup, Map<String, Set<String>> propGroup) {
        Map<String, Map<Long, Map<String, Object>>> result = new HashMap<>();
        idGroup.forEach((group, ids) -> result.put(group, find(regionId, "id", ids)));
        return result;
    }

    public Map<String, Object> validateSalaryTaxFileRel(long regionId, Map<String, Object> params) {
        return Collections.singletonMap("code", find(regionId, "person.id", params.get("personId")).containsKey(params.get("taxFileId")) ? 200 : 500);
    }

    public Map<String, Object> taxFilePreviewFormParameter(long regionId, long taxFileId, int editStatus, long refFileId, String parentPageId) {
        return preview(taxFileId, editStatus, parentPageId, "refFileId", refFileId);
    }

    public Map<String, Object> taxFilePreviewFormParameterByVid(long regionId, long taxFileId, int editStatus, long taxDataBasicId, String parentPageId) {
        return preview(taxFileId, editStatus, parentPageId, "taxDataBasicId", taxDataBasicId);
    }

    public Map<String, Object> findTaxFile(long regionId, long taxFileId, Set<String> props, boolean includeStop) {
        return find(regionId, "id", taxFileId).get(taxFileId);
    }

    private Map<Long, Map<String, Object>> find(Object regionId, String property, Object values) {
        Map<Long, Map<String, Object>> result = new HashMap<>();
        for (DynamicObject row : taxFiles.loadDynamicObjectArray(new QFilter[]{
                new QFilter("taxregion.id", "=", regionId), new QFilter(property, "in", values)})) {
            result.put(((Number) row.get("id")).longValue(), row);
        }
        return result;
    }

    private static Map<String, Object> data(Object value) {
        return Collections.singletonMap("data", value);
    }

    private static Map<String, Object> preview(long taxFileId, int editStatus, String parentPageId, String versionKey, long versionId) {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("formId", "itc_taxfile");
        parameter.put("pkId", taxFileId);
        parameter.put("status", editStatus);
        parameter.put("parentPageId", parentPageId);
        parameter.put(versionKey, versionId);
        return parameter;
    }
}
