/*
 * Returns the delivery records that point at any of the given CV ids, as a fixed-size list over
 * the query result.
 */
package kd.tsc.tsirm.business.domain.pc.helper;

import java.util.*;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class EmpDeliveryHelper {
  public static List<DynamicObject> getDeliveryRecords(List<Long> empCVIds) {
    return Arrays.asList(new HRBaseServiceHelper("tsirm_empdelivery").query(new QFilter("empcv", "in", empCVIds)));
  }
}
