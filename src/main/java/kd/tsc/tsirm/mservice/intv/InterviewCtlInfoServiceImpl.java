/*
 * Answers interview queries by forwarding them to one shared InterviewApplicationService:
 * interview records for a list of employees within a date range, and interview detail for one
 * application file.
 */
package kd.tsc.tsirm.mservice.intv;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.tsc.tsirm.business.application.InterviewApplicationService;
import kd.tsc.tsirm.mservice.api.intv.IInterviewCtlInfoService;

/**
 * 招聘模块接口提供类: 面试信息
 *
 */
public class InterviewCtlInfoServiceImpl implements IInterviewCtlInfoService {

    /**
     * Created once at class load and shared by every call.
     */
    private static final InterviewApplicationService INTERVIEW_APPLICATION_SERVICE = new InterviewApplicationService();

    @Override
    public Map<String, Object> getInterviewRecord(List<Long> employeeIdList, Date start, Date end) {
        return INTERVIEW_APPLICATION_SERVICE.getInterviewRecord(employeeIdList, start, end);
    }

    @Override
    public Map<String, Object> getInterviewDetail(Long appFileId) {
        return INTERVIEW_APPLICATION_SERVICE.getInterviewDetail(appFileId);
    }
}
