/*
 * Reads and saves employee CVs in tsirm_empcv, finding a user's CV through PersonalCenterService.
 */
package kd.tsc.tsirm.business.domain.pc.helper;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.sdk.tsc.common.vo.KResumeBO;
import kd.tsc.tsirm.business.domain.pc.service.PersonalCenterService;

public class EmpCVHelper {
  public static final HRBaseServiceHelper EMP_CV_HELPER = new HRBaseServiceHelper("tsirm_empcv");

  public static Long getEmpCVId(Long userId) {
    DynamicObject[] empCVs = PersonalCenterService.getInstance().getEmpCVs(userId);
    // When a user has several CVs, the first row returned is used; a user with none gives null.
    return empCVs.length == 0 ? null : empCVs[0].getLong("id");
  }

  public static Long saveEmpCV(KResumeBO kResumeBO) {
    EMP_CV_HELPER.save(kResumeBO.getData());
    // The id is read back from the same data object after it has been saved.
    return kResumeBO.getData().getLong("id");
  }
}
