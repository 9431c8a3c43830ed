// Stand-in for the platform's operation service.
package kd.bos.service.operation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.IOperateInfo;
import kd.bos.entity.operate.result.OperationResult;

public class OperationServiceImpl {
    public static final Map<String, Function<DynamicObject, String>> VALIDATORS = new HashMap<>();

    /**
     * Only runs the matching VALIDATORS function, unlike the platform, which also performs the
     * operation.
     */
    public OperationResult localInvokeOperation(String operationKey, DynamicObject[] rows, OperateOption option) {
        Function<DynamicObject, String> validator = VALIDATORS.getOrDefault(operationKey, row -> null);
        return new OperationResult(operationKey + " failed: ", Arrays.stream(rows).map(validator).filter(Objects::nonNull)
                .map(message -> (IOperateInfo) () -> message).collect(Collectors.toList()));
    }
}
