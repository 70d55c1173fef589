/*
 * Base type for employee-CV services, requiring only account binding by user id.
 */
package kd.tsc.tsirm.business.domain.pc.service;

import kd.sdk.tsc.common.vo.BizResult;

public abstract class AbstractEmpCVService {
  public abstract BizResult bindAccount(Long userId);
}
