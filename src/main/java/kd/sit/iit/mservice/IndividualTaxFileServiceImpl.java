/*
 * Publishes individual tax file operations, such as saving, synchronising, finding, matching for
 * calculation, validating and building preview form parameters. Each call passes its arguments
 * unchanged to an IitTaxFileService fetched from BizServiceFactory. The class holds no state
 * besides that one delegate reference, so the order of calls does not matter at this level. All
 * returned maps, including their keys and any error reporting, are built entirely by the delegate.
 */
package kd.sit.iit.mservice;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.sit.iit.business.api.IitTaxFileService;
import kd.sit.iit.mservice.api.IndividualTaxFileService;
import kd.sit.sitbp.common.util.BizServiceFactory;

/**
 * 个税档案
 *
 */
public class IndividualTaxFileServiceImpl implements IndividualTaxFileService {

    /**
     * Looked up once per instance and shared by every method, so all calls reach the same delegate
     * object.
     */
    private final IitTaxFileService iitTaxFileService = BizServiceFactory.lookup(IitTaxFileService.class);

    @Override
    public Map<String, Object> saveTaxFiles(List<Map<String, Object>> taxFileTemps, String actionWay, String action) {
        return iitTaxFileService.saveTaxFiles(taxFileTemps, actionWay, action);
    }

    @Override
    public Map<String, Object> synTaxFileData(List<Map<String, Object>> taxFileTemps, String actionWay, String action, String skipPermCheck) {
        return iitTaxFileService.synTaxFileData(taxFileTemps, actionWay, action, skipPermCheck);
    }

    @Override
    public Map<String, Object> findTaxFiles(long regionId, List<Long> taxFileIds, Set<String> props, boolean isShowStopTax, boolean useHis) {
        return iitTaxFileService.findTaxFiles(regionId, taxFileIds, props, isShowStopTax, useHis);
    }

    @Override
    public Map<String, Object> matchCalTaxFiles(Map<String, Object> params) {
        return iitTaxFileService.matchCalTaxFiles(params);
    }

    @Override
    public Map<String, Object> findPropOfTaxFile(Map<String, Object> params) {
        return iitTaxFileService.findPropOfTaxFile(params);
    }

    @Override
    public Map<String, Object> findTaxFilesOfPerson(long regionId, long personId, Set<String> props, boolean isShowStopTax, Set<Long> excludeFileIds) {
        return iitTaxFileService.findTaxFilesOfPerson(regionId, personId, props, isShowStopTax, excludeFileIds);
    }

    @Override
    public Map<String, Map<Long, Map<String, Object>>> findPropOfTaxFile(long regionId, Map<String, Set<Long>> idGroup, Map<String, Set<String>> propGroup) {
        return iitTaxFileService.findPropOfTaxFile(regionId, idGroup, propGroup);
    }

    @Override
    public Map<String, Object> validateSalaryTaxFileRel(long regionId, Map<String, Object> params) {
        return iitTaxFileService.validateSalaryTaxFileRel(regionId, params);
    }

    @Override
    public Map<String, Object> taxFilePreviewFormParameter(long regionId, long taxFileId, int editStatus, long refFileId, String parentPageId) {
        return iitTaxFileService.taxFilePreviewFormParameter(regionId, taxFileId, editStatus, refFileId, parentPageId);
    }

    @Override
    public Map<String, Object> taxFilePreviewFormParameterByVid(long regionId, long taxFileId, int editStatus, long taxDataBasicId, String parentPageId) {
        return iitTaxFileService.taxFilePreviewFormParameterByVid(regionId, taxFileId, editStatus, taxDataBasicId, parentPageId);
    }

    @Override
    public Map<String, Object> findTaxFile(long regionId, long taxFileId, Set<String> props, boolean includeStop) {
        return iitTaxFileService.findTaxFile(regionId, taxFileId, props, includeStop);
    }
}
