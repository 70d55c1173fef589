/*
 * Creates enabled operation-management records for employees; the nested enum holds one shared
 * instance of this service.
 */
package kd.tsc.tsirm.business.domain.operationmanage;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class CreateOperationManageService {
  public enum Singleton {
    INSTANCE;

    private final CreateOperationManageService instance = new CreateOperationManageService();

    public CreateOperationManageService getInstance() {
      return instance;
    }
  }

  public DynamicObject addOperationManage(Long employeeId) {
    DynamicObject operationManage = new DynamicObject();
    operationManage.set("employee", employeeId);
    operationManage.set("enable", "1");
    // enable is set to "1" here, while DimissionHandleService sets it to "0"; the object returned
    // is the same one that was just saved.
    new HRBaseServiceHelper("tsirm_operationmanage").save(operationManage);
    return operationManage;
  }
}
