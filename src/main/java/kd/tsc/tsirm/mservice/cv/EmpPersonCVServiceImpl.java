/*
 * Serves a user's personal-centre and résumé calls by delegating each one. Person info, account
 * binding, delivering a résumé to an advert and reading a résumé go to the PersonalCenterService
 * singleton. Looking up a user's résumé id and saving a résumé go to EmpCVHelper, and no state is
 * kept here.
 */
package kd.tsc.tsirm.mservice.cv;

import kd.sdk.tsc.common.vo.BizResult;
import kd.sdk.tsc.common.vo.KResumeBO;
import kd.tsc.tsirm.business.domain.pc.helper.EmpCVHelper;
import kd.tsc.tsirm.business.domain.pc.service.PersonalCenterService;

/**
 * 人才库Api提供类
 */
public class EmpPersonCVServiceImpl implements IEmpPersonCVService {

    @Override
    public BizResult getEmployeeByUserId(Long userId) {
        return PersonalCenterService.getInstance().getPersonInfo(userId);
    }

    @Override
    public Long getEmpCVIdByUserId(Long userId) {
        return EmpCVHelper.getEmpCVId(userId);
    }

    @Override
    public Long saveEmpCV(KResumeBO kResumeBO) {
        return EmpCVHelper.saveEmpCV(kResumeBO);
    }

    @Override
    public BizResult bindAccountByUserId(Long userId) {
        return PersonalCenterService.getInstance().bindAccount(userId);
    }

    @Override
    public BizResult deliveryCVByAdId(Long advertId) {
        return PersonalCenterService.getInstance().deliveryCV(advertId);
    }

    @Override
    public KResumeBO getEmpCVById(Long cvId) {
        return PersonalCenterService.getInstance().getEmpCV(cvId);
    }

}
