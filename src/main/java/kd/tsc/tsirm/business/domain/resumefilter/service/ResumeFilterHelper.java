/*
 * Enum singleton that lists resume-filter rows assigned to the current request user whose status
 * is "A".
 */
package kd.tsc.tsirm.business.domain.resumefilter.service;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public enum ResumeFilterHelper {
  INSTANCE;

  public static ResumeFilterHelper getInstance() { return INSTANCE; }

  public DynamicObject[] getWaitResumeFilterList() {
    return new HRBaseServiceHelper("tsirm_rsmfilter")
        .query(new QFilter("handler", "=", RequestContext.get().getCurrUserId()).and("status", "=", "A"));
  }
}
