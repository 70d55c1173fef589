/*
 * Queries standard resumes by a list of ids or by a single boid, sharing its service instance with
 * StandardResumeDataHelper.
 */
package kd.tsc.tsirm.business.domain.stdrsm.helper;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class StdRsmServiceHelper {
  static final HRBaseServiceHelper STD_RSM_HELPER = new HRBaseServiceHelper("tsirm_stdrsm");

  public static DynamicObject[] getStdRsmDys(List<Long> ids) {
    return STD_RSM_HELPER.query(new QFilter("id", "in", ids));
  }

  public static DynamicObject getStdRsmDy(Long boid) {
    // Takes the first match; no match throws ArrayIndexOutOfBoundsException.
    return STD_RSM_HELPER.query(new QFilter("boid", "=", boid))[0];
  }
}
