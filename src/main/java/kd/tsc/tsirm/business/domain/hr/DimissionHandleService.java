/*
 * Handles a coordination message by disabling every operation-management record of the employee
 * the message names.
 */
package kd.tsc.tsirm.business.domain.hr;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class DimissionHandleService implements IBizHandleService {
  @Override
  public void handle(DynamicObject coordinationMsg) {
    // The msgcontent field holds a Base64-serialized map; it must contain employeeId in a form
    // whose string value parses as a long, or parseLong throws.
    Map<?, ?> msgContent = (Map<?, ?>) SerializationUtils.deSerializeFromBase64(coordinationMsg.getString("msgcontent"));
    long employeeId = Long.parseLong(String.valueOf(msgContent.get("employeeId")));
    HRBaseServiceHelper helper = new HRBaseServiceHelper("tsirm_operationmanage");
    DynamicObject[] operationManages = helper.query(new QFilter("employee", "=", employeeId));
    for (DynamicObject operationManage : operationManages) {
      // Records are switched off by setting enable to "0", not deleted.
      operationManage.set("enable", "0");
    }
    helper.save(operationManages);
  }
}
