/*
 * Employee-CV contract keyed by user, CV or advert ids: lookup, saving, account binding and CV
 * delivery.
 */
package kd.tsc.tsirm.mservice.cv;

import kd.sdk.tsc.common.vo.*;

public interface IEmpPersonCVService {
  BizResult getEmployeeByUserId(Long userId);
  Long getEmpCVIdByUserId(Long userId);
  Long saveEmpCV(KResumeBO kResumeBO);
  BizResult bindAccountByUserId(Long userId);
  BizResult deliveryCVByAdId(Long advertId);
  KResumeBO getEmpCVById(Long cvId);
}
