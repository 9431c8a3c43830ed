// Stand-in for the platform's operation result.
package kd.bos.entity.operate.result;

import java.util.List;

public class OperationResult {
    private final String message;
    private final List<IOperateInfo> infos;

    public OperationResult(String message, List<IOperateInfo> infos) {
        this.message = message;
        this.infos = infos;
    }

    public boolean isSuccess() {
        return infos.isEmpty();
    }

    public String getMessage() {
        return message;
    }

    public List<IOperateInfo> getAllErrorOrValidateInfo() {
        return infos;
    }
}
