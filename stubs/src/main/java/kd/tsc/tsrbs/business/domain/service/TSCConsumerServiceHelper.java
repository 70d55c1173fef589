// Coordination service stand-in: records the result on the message.
package kd.tsc.tsrbs.business.domain.service;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

public class TSCConsumerServiceHelper {
  public static void callBackResult(DynamicObject coordinationMsg, Map<String, Object> resultMap) {
    coordinationMsg.set("result", resultMap);
  }
}
