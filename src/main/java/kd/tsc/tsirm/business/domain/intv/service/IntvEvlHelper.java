/*
 * Enum singleton that queries interview evaluations, with a date-range variant that filters by
 * interviewer and interview-group date.
 */
package kd.tsc.tsirm.business.domain.intv.service;

import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public enum IntvEvlHelper {
  INSTANCE;

  public static IntvEvlHelper getInstance() { return INSTANCE; }

  public DynamicObject[] queryIntvEvl(String fields, QFilter qFilter, String orderBy) {
    // fields, filter and orderBy are passed straight through to the query on tsirm_intvevl.
    return new HRBaseServiceHelper("tsirm_intvevl").query(fields, qFilter.toArray(), orderBy);
  }

  public DynamicObject[] queryIntvEvlByDate(Long interviewer, Date startDate, Date endDate) {
    // Both date bounds are inclusive, so a range ending exactly at midnight leaves out the rest of
    // that day.
    QFilter qFilter = new QFilter("interviewer", "=", interviewer)
        .and("intvgroup.intvdate", ">=", startDate).and("intvgroup.intvdate", "<=", endDate);
    return queryIntvEvl("id", qFilter, "id");
  }
}
