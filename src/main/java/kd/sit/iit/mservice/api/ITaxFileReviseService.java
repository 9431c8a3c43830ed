/*
 * Declares a single revise call that takes and returns untyped parameter maps.
 */
package kd.sit.iit.mservice.api;

import java.util.Map;

/** 处理人员信息, 该修改后, 更新对应的个税档案中的人员信息 */
public interface ITaxFileReviseService {
    Map<String, Object> taxFileRevise(Map<String, Object> params);
}
