// Cosmic stand-in.
package kd.bos.servicehelper.operation;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.OperationResult;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class SaveServiceHelper {
  /**
   * Ignores operation and option in this stub, unlike the platform, which runs the named
   * operation.
   */
  public static OperationResult saveOperate(String operation, String entityName, DynamicObject[] rows,
      OperateOption option) {
    try {
      new HRBaseServiceHelper(entityName).save(rows);
    } catch (RuntimeException e) {
      return new OperationResult(false);
    }
    return new OperationResult(true);
  }
}
