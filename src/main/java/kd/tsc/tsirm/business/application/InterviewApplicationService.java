/*
 * Builds interview data maps for remote callers: interview evaluations per employee within a date
 * range, keyed by the employee id as a string, and one application file together with its
 * evaluations.
 */
package kd.tsc.tsirm.business.application;

import java.util.*;

import kd.bos.orm.query.QFilter;
import kd.tsc.tsirm.business.domain.appfile.AppFileHelper;
import kd.tsc.tsirm.business.domain.intv.service.IntvEvlHelper;
import kd.tsc.tsrbd.business.application.external.person.BizHRPIEmployeeService;

public class InterviewApplicationService {
  public Map<String, Object> getInterviewRecord(List<Long> employeeIdList, Date start, Date end) {
    Map<String, Object> records = new HashMap<>();
    // Evaluations are selected by each employee's "user" field as interviewer, not by the employee
    // id; only ids present in the getEmployeeStatus result appear in the map.
    BizHRPIEmployeeService.getEmployeeStatus(employeeIdList).forEach((id, employee) -> records.put(String.valueOf(id),
        IntvEvlHelper.getInstance().queryIntvEvlByDate(employee.getLong("user"), start, end)));
    return records;
  }

  public Map<String, Object> getInterviewDetail(Long appFileId) {
    Map<String, Object> detail = new HashMap<>(4);
    detail.put("appfile", AppFileHelper.queryOne(appFileId));
    // Evaluations linked to this application file, loading only the id field and ordered by id.
    detail.put("intvevl", IntvEvlHelper.getInstance().queryIntvEvl("id", new QFilter("appfile", "=", appFileId), "id"));
    return detail;
  }
}
