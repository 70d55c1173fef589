/*
 * Contract for consuming a coordination message with results passed back through the caller's map;
 * buildResultMap puts the status enum and the message under "status" and "msg".
 */
package kd.tsc.tsirm.mservice.api.hr;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.tsc.tsrbs.common.constants.coordination.CoordTaskStatusEnum;

public interface IHtmRegService {
  void consumeMsg(DynamicObject coordinationMsg, Map<String, Object> coordinationMap);

  default void buildResultMap(Map<String, Object> coordinationMap, CoordTaskStatusEnum status, String msg) {
    coordinationMap.put("status", status);
    coordinationMap.put("msg", msg);
  }
}
