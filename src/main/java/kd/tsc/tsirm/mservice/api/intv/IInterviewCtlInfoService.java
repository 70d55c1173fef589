/*
 * Contract for per-employee interview records over a date range and for one application file's
 * interview detail.
 */
package kd.tsc.tsirm.mservice.api.intv;

import java.util.*;

public interface IInterviewCtlInfoService {
  Map<String, Object> getInterviewRecord(List<Long> employeeIdList, Date start, Date end);
  Map<String, Object> getInterviewDetail(Long appFileId);
}
