/*
 * Resolves a user to an employee row in hrpi_employee, then to a person id, and gathers that
 * person's display fields.
 */
package kd.tsc.tsirm.business.domain.pc.helper;

import java.util.*;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class PersonInfoHelper {
  private static final HRBaseServiceHelper EMPLOYEE_HELPER = new HRBaseServiceHelper("hrpi_employee");

  public static DynamicObject getEmployee(Long userId) {
    DynamicObject[] employees = EMPLOYEE_HELPER.query(new QFilter("user", "=", userId));
    // Only the first matching employee is used; no match gives null.
    return employees.length == 0 ? null : employees[0];
  }

  public static Long getPersonId(Long userId) {
    DynamicObject employee = getEmployee(userId);
    // The person value is read as a string and then parsed, so a non-numeric value throws.
    return employee == null ? null : Long.valueOf(employee.getString("person"));
  }

  public static Map<String, Object> getPersonInfo(Long personId) {
    Map<String, Object> personInfo = new HashMap<>();
    // If a person has several employee rows, each later row overwrites the earlier values; no rows
    // give an empty map.
    for (DynamicObject employee : EMPLOYEE_HELPER.query(new QFilter("person", "=", String.valueOf(personId)))) {
      for (String field : new String[]{"name", "number", "headsculpture", "company", "adminorg", "position"}) {
        personInfo.put(field, employee.get(field));
      }
    }
    return personInfo;
  }
}
