/*
 * Creates micro-service implementations by reflection from a fixed table that maps names to
 * classes, building a new instance on every call.
 */
package kd.tsc.tsirm.mservice;

import java.util.*;

public class ServiceFactory {
  /**
   * Values are class names relative to the kd.tsc.tsirm.mservice package.
   */
  private static final Map<String, String> SERVICE_MAP = new HashMap<>();

  static {
    SERVICE_MAP.put("AppFileServiceApi", "appfile.AppFileServiceImpl");
    SERVICE_MAP.put("IEmpPersonCVService", "cv.EmpPersonCVServiceImpl");
    SERVICE_MAP.put("IHtmRegService", "hr.HtmRegService");
    SERVICE_MAP.put("IInterviewCalendarService", "intv.InterviewCalendarServiceImpl");
    SERVICE_MAP.put("IInterviewCtlInfoService", "intv.InterviewCtlInfoServiceImpl");
    SERVICE_MAP.put("ITSIRMLicenseService", "license.TSIRMLicenseService");
    SERVICE_MAP.put("OperationManageServiceApi", "operationmanage.OperationManageServiceImpl");
    SERVICE_MAP.put("IResumeFilterService", "resumefilter.ResumeFilterServiceImpl");
    SERVICE_MAP.put("IResumeService", "rsm.ResumeServiceImpl");
    SERVICE_MAP.put("RsmDecodeService", "rsm.RsmDecodeService");
    SERVICE_MAP.put("RuleEngineServiceApi", "ruleengine.RuleEngineServiceImpl");
    SERVICE_MAP.put("IHomePageService", "tsirp.HomePageService");
  }

  public static <T> T getService(String serviceName) {
    try {
      // An unknown name looks up null, so Class.forName receives a name ending in "null" and
      // fails, which is reported as IllegalArgumentException; the cast is unchecked, so a wrong T
      // fails only in the caller.
      return (T) Class.forName("kd.tsc.tsirm.mservice." + SERVICE_MAP.get(serviceName)).newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("no service " + serviceName, e);
    }
  }
}
