/*
 * Declares the tax file operations: saving and synchronising batches of untyped file maps under an
 * action way and action, looking files up by id, by person or by a parameter map, checking a
 * salary file against a person, and building preview form parameters by file reference or by
 * version id. Most methods take a region id first, and all return maps.
 */
package kd.sit.iit.mservice.api;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** 个税档案 */
public interface IndividualTaxFileService {
    Map<String, Object> saveTaxFiles(List<Map<String, Object>> taxFileTemps, String actionWay, String action);

    Map<String, Object> synTaxFileData(List<Map<String, Object>> taxFileTemps, String actionWay, String action, String skipPermCheck);

    Map<String, Object> findTaxFiles(long regionId, List<Long> taxFileIds, Set<String> props, boolean isShowStopTax, boolean useHis);

    Map<String, Object> matchCalTaxFiles(Map<String, Object> params);

    Map<String, Object> findPropOfTaxFile(Map<String, Object> params);

    Map<String, Object> findTaxFilesOfPerson(long regionId, long personId, Set<String> props, boolean isShowStopTax, Set<Long> excludeFileIds);

    /**
     * Overload of the map-based findPropOfTaxFile that takes ids and property names grouped under
     * string keys and returns the results keyed by the same groups.
     */
    Map<String, Map<Long, Map<String, Object>>> findPropOfTaxFile(long regionId, Map<String, Set<Long>> idGroup, Map<String, Set<String>> propGroup);

    Map<String, Object> validateSalaryTaxFileRel(long regionId, Map<String, Object> params);

    Map<String, Object> taxFilePreviewFormParameter(long regionId, long taxFileId, int editStatus, long refFileId, String parentPageId);

    Map<String, Object> taxFilePreviewFormParameterByVid(long regionId, long taxFileId, int editStatus, long taxDataBasicId, String parentPageId);

    Map<String, Object> findTaxFile(long regionId, long taxFileId, Set<String> props, boolean includeStop);
}
