// Recruitment base app stand-in.
package kd.tsc.tsrbd.business.domain.common.service;

import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class ServiceHelperCache {
  public static HRBaseServiceHelper getHrBaseServiceHelper(String entityName) {
    return new HRBaseServiceHelper(entityName);
  }
}
