// Recruitment base app stand-in.
package kd.tsc.tsrbd.business.application.external.person;

import java.util.*;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class BizHRPIEmployeeService {
  public static Map<Long, DynamicObject> getEmployeeStatus(List<Long> employeeIds) {
    return Arrays.stream(new HRBaseServiceHelper("hrpi_employee").query(new QFilter("id", "in", employeeIds)))
        .collect(Collectors.toMap(employee -> employee.getLong("id"), employee -> employee));
  }
}
