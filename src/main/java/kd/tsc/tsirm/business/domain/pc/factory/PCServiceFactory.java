/*
 * Supplies the employee-CV service, which is always the PersonalCenterService singleton.
 */
package kd.tsc.tsirm.business.domain.pc.factory;

import kd.tsc.tsirm.business.domain.pc.service.*;

public class PCServiceFactory {
  public static AbstractEmpCVService getEmpCVService() { return PersonalCenterService.getInstance(); }
}
