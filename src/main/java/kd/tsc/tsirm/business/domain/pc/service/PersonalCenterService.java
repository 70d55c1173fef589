/*
 * Personal-center operations for a user: fetching person info, linking the user's CV to their
 * employee row, delivering a CV to an advert and turning a delivery into a resume. Each operation
 * returns a BizResult holding a success flag and data, and on failure a localized message built by
 * fail. CV lookups go through EmpCVHelper.getEmpCVId, which in turn calls back into getEmpCVs
 * here.
 */
package kd.tsc.tsirm.business.domain.pc.service;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.sdk.tsc.common.vo.*;
import kd.tsc.tsirm.business.domain.pc.helper.PersonInfoHelper;

import static kd.tsc.tsirm.business.domain.pc.helper.EmpCVHelper.*;

public class PersonalCenterService extends AbstractEmpCVService {
  private static final PersonalCenterService INSTANCE = new PersonalCenterService();

  private static final HRBaseServiceHelper DELIVERY_HELPER = new HRBaseServiceHelper("tsirm_empdelivery");

  public static PersonalCenterService getInstance() { return INSTANCE; }

  public BizResult getPersonInfo(Long userId) {
    Long personId = PersonInfoHelper.getPersonId(userId);
    return personId == null ? fail("PersonalCenterService_0", "用户没有员工。")
        : new BizResult(true, PersonInfoHelper.getPersonInfo(personId), null);
  }

  @Override
  public BizResult bindAccount(Long userId) {
    // Both a CV and an employee must exist; the CV used is the user's first one.
    Long empCVId = getEmpCVId(userId);
    DynamicObject employee = PersonInfoHelper.getEmployee(userId);
    if (empCVId == null || employee == null) {
      return fail("PersonalCenterService_1", "用户没有简历或员工。");
    }
    DynamicObject empCV = EMP_CV_HELPER.queryOne(empCVId);
    // The employee's primary key is written onto the CV, and the CV id is returned as the data.
    empCV.set("employee", employee.getPkValue());
    EMP_CV_HELPER.save(empCV);
    return new BizResult(true, empCVId, null);
  }

  public BizResult deliveryCV(Long advertId) {
    // Uses the current request user rather than a parameter; the advert is checked only for
    // existence.
    Long empCVId = getEmpCVId(RequestContext.get().getCurrUserId());
    if (empCVId == null || new HRBaseServiceHelper("tsirm_advert").queryOne(advertId) == null) {
      return fail("PersonalCenterService_2", "没有简历或广告不存在。");
    }
    DynamicObject delivery = new DynamicObject();
    delivery.set("empcv", empCVId);
    delivery.set("advert", advertId);
    DELIVERY_HELPER.save(delivery);
    // The data returned is the saved delivery's primary key.
    return new BizResult(true, delivery.getPkValue(), null);
  }

  public KResumeBO getEmpCV(Long empCVId) {
    KResumeBO kResumeBO = new KResumeBO();
    kResumeBO.setId(empCVId);
    kResumeBO.setData(EMP_CV_HELPER.queryOne(empCVId));
    return kResumeBO;
  }

  public DynamicObject[] getEmpCVs(Long userId) { return EMP_CV_HELPER.query(new QFilter("user", "=", userId)); }

  public BizResult createCandidate(Long delivBillId) {
    DynamicObject delivery = DELIVERY_HELPER.queryOne(delivBillId);
    if (delivery == null) {
      return fail("PersonalCenterService_3", "投递单不存在。");
    }
    DynamicObject resume = new DynamicObject();
    // Copies only the CV's name onto the new resume, which is linked back to the delivery.
    resume.set("name", EMP_CV_HELPER.queryOne(delivery.getLong("empcv")).get("name"));
    resume.set("empdelivery", delivBillId);
    new HRBaseServiceHelper("tsirm_rsm").save(resume);
    return new BizResult(true, resume.getPkValue(), null);
  }

  private static BizResult fail(String resourceId, String message) {
    // message is the default text and resourceId is its key within the tsc-tsirm-business project.
    return new BizResult(false, null, ResManager.loadKDString(message, resourceId, "tsc-tsirm-business"));
  }
}
