/*
 * Refreshes the person data held in individual tax files after a person changes, by loading that
 * person's current-version tax files and re-running a save operation on them. taxFileRevise
 * selects the files, groups them by status and calls invokeSaveOperation once per status group in
 * a fixed order. Both methods share resultMap, where code and errorMsg accumulate. A missing
 * personId or any failed operation yields code 500; otherwise the code is 200.
 */
package kd.sit.iit.mservice;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.utils.ArrayUtils;
import kd.bos.entity.operate.result.IOperateInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.service.operation.OperationServiceImpl;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.sit.iit.mservice.api.ITaxFileReviseService;

/**
 * 处理人员信息, 该修改后, 更新对应的个税档案中的人员信息
 *
 */
public class TaxFileReviseServiceImpl implements ITaxFileReviseService {

    /**
     * 保存, 按钮标
     */
    private static final String BTN_SAVEAFTERAUDIT = "saveafteraudit";
    /**
     * Operation key used for files in status A.
     */
    private static final String BTN_SAVE = "save";

    @Override
    public Map<String, Object> taxFileRevise(Map<String, Object> params) {
        Map<String, Object> resultMap = new HashMap<>(8);
        // Only the presence of personId is checked. The value is then used as given in the "in"
        // filter below.
        if (null == params.get("personId")) {
            resultMap.put("code", 500);
            resultMap.put("errorMsg", "personId is null");
            return resultMap;
        }
        HRBaseServiceHelper helper = new HRBaseServiceHelper("itc_taxfile");
        Object personId = params.get("personId");
        //过滤出修改的人员的个税档案
        QFilter qFilter = new QFilter("person.id", "in", personId);
        //最新版本
        QFilter currentVersionFilter = new QFilter("iscurrentversion", "=", "1");
        //已审核、暂存
        QFilter statusFilter = new QFilter("status", "in", new String[]{"C", "A"});
        //数据状态
        QFilter dataStatusFilter = new QFilter("datastatus", "in", new String[]{"0", "1", "-3"});
        // All four filters apply together. Only files that are the current version, in status C or
        // A, and in data status 0, 1 or -3 are loaded.
        DynamicObject[] dynamicObjects = helper.loadDynamicObjectArray(new QFilter[]{qFilter, currentVersionFilter, statusFilter, dataStatusFilter});
        if (ArrayUtils.isEmpty(dynamicObjects)) {
            //没有数据返回成功
            resultMap.put("code", 200);
            return resultMap;
        }
        //根据状态联和对应的操作, 调操作处理更新数据
        Map<String, List<DynamicObject>> filesByStatus = Arrays.stream(dynamicObjects).collect(Collectors.groupingBy(dy -> dy.getString("status")));
        //已审核, 操作: 审核后保存
        if (filesByStatus.containsKey("C")) {
            // Status C files are saved with saveafteraudit and are handled before status A files.
            // Both batches run even if the first one fails.
            invokeSaveOperation(BTN_SAVEAFTERAUDIT, filesByStatus.get("C").toArray(new DynamicObject[0]), resultMap);
        }
        //暂存, 操作: 保存
        if (filesByStatus.containsKey("A")) {
            invokeSaveOperation(BTN_SAVE, filesByStatus.get("A").toArray(new DynamicObject[0]), resultMap);
        }
        //错误信息为空, 则说明没有错误信息, 直接赋值200
        if (null == resultMap.get("errorMsg")) {
            // errorMsg is only ever set by a failed operation. So a failure in either batch leaves
            // code at 500, even if the other batch succeeded.
            resultMap.put("code", 200);
        }
        return resultMap;
    }

    /**
     * 调用操作处理更新数据
     *
     * @param operationKey 操作标识
     * @param taxFileArr   个税档案
     * @param resultMap    结果
     */
    private void invokeSaveOperation(String operationKey, DynamicObject[] taxFileArr, Map<String, Object> resultMap) {
        // A new OperationServiceImpl runs the operation locally on the whole array in one call.
        OperationServiceImpl opImpl = new OperationServiceImpl();
        OperateOption option = OperateOption.create();
        // These option variables turn off the right check and both data-permission checks for this
        // invocation.
        option.setVariableValue("ishasright", "true");
        option.setVariableValue("skipCheckDataPermission", "true");
        option.setVariableValue("skipCheckSpecialDataPermission", "true");
        OperationResult opResult = opImpl.localInvokeOperation(operationKey, taxFileArr, option);
        if (!opResult.isSuccess()) {
            StringBuilder msgSb = new StringBuilder();
            // The overall operation message comes first, followed by each error or validation
            // message concatenated with no separator.
            msgSb.append(opResult.getMessage());
            List<IOperateInfo> allErrorOrValidateInfo = opResult.getAllErrorOrValidateInfo();
            if (!CollectionUtils.isEmpty(allErrorOrValidateInfo)) {
                allErrorOrValidateInfo.forEach(obj -> {
                    //拼接错误提示信息
                    msgSb.append(obj.getMessage());
                });
            }
            resultMap.put("code", 500);
            String errorMsg = (String) resultMap.get("errorMsg");
            if (null != errorMsg) {
                // An earlier batch's message is appended after the new one. For example, if the C
                // batch fails with X and then the A batch fails with Y, errorMsg ends up as Y
                // followed by X.
                msgSb.append(errorMsg);
                resultMap.put("errorMsg", msgSb.toString());
            } else {
                resultMap.put("errorMsg", msgSb.toString());
            }
        }
    }
}
