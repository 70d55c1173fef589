/*
 * Supplies interview calendar data: calendar entries for a date range, today's interview
 * evaluations, the current user's pending-interview counts, and the show parameter for the page
 * that sets interview times. Range queries go to the shared IntvTaskHelper singleton and today's
 * evaluations go to a cached IntvEvlServiceImp. The counts are computed here from evaluation
 * records.
 */
package kd.tsc.tsirm.mservice.intv;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.base.BaseShowParameter;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.CloseCallBack;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.tsc.tsirm.business.domain.intv.service.IntvEvlHelper;
import kd.tsc.tsirm.business.domain.intv.service.IntvTaskHelper;
import kd.tsc.tsirm.business.domain.intv.service.calendar.SetAbleInterviewTimeFormHelper;
import kd.tsc.tsirm.business.domain.intv.service.home.IntvEvlServiceImp;
import kd.tsc.tsirm.business.domain.intv.service.home.TssrmServiceCache;
import kd.tsc.tsirm.common.util.IntvDateUtil;
import kd.tsc.tsirm.mservice.api.intv.IInterviewCalendarService;
import kd.tsc.tsrbd.common.enums.InterviewTimeWayEnum;
import kd.tsc.tsrbd.common.utils.TSCRequestContext;

import org.apache.commons.lang.ArrayUtils;

/**
 * 招聘模块公共Api提供类
 */
public class InterviewCalendarServiceImpl implements IInterviewCalendarService {
    private static final Log LOG = LogFactory.getLog(InterviewCalendarServiceImpl.class);

    /**
     * One helper instance shared by all service objects, fetched once at class load.
     */
    private static final IntvTaskHelper TASK_HELPER = IntvTaskHelper.getInstance();

    /**
     * Resolved from TssrmServiceCache when each service object is created, not per call.
     */
    private IntvEvlServiceImp intvEvlService = TssrmServiceCache.get(IntvEvlServiceImp.class);


    /**
     * 获取面试日历面板内容
     *
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @return 日历面板内容
     */
    @Override
    public List<Object> getInterviewCalendarList(Date startDate, Date endDate) {
        LOG.info("InterviewCalendarServiceImpl.getInterviewCalendarList param startDate : {} endData : {}",
                startDate, endDate);
        return TASK_HELPER.getIntvCalendarLists(startDate, endDate);
    }

    /**
     * 获取今日面试流程
     *
     * @return 今日面试流程
     */
    @Override
    public DynamicObject[] listTodayInterviewEvl() {
        return intvEvlService.listTodayIntvEvl();
    }

    /**
     * 当前用户待处理面试数量
     *
     * @return 待处理总数及今日起待面试数
     */
    @Override
    public Map<String, Long> getIntverviewMap() {
        Map<String, Long> map = Maps.newHashMapWithExpectedSize(2);

        // Only evaluations with handlestatus A assigned to the requesting user are counted; the
        // query reads just the id and the interview group's date, ordered by id.
        QFilter qFilter = new QFilter("handlestatus", "=", "A")
                .and("interviewer", "=", TSCRequestContext.getUserId());
        DynamicObject[] intvEvls = IntvEvlHelper.getInstance().queryIntvEvl("id,intvgroup.intvdate",
                qFilter,
                "id");
        // Cut-off from IntvDateUtil.getStartDate for the current time; an evaluation is still to
        // be interviewed when its group date is after the cut-off or equal to it in milliseconds.
        Date now = IntvDateUtil.getStartDate(new Date());
        if (ArrayUtils.isNotEmpty(intvEvls)) {
            List<DynamicObject> toBeInterviewed = Arrays.stream(intvEvls).filter(intvEvl ->
                    intvEvl.getDate("intvgroup.intvdate").after(now) ||
                            intvEvl.getDate("intvgroup.intvdate").getTime() == now.getTime()).collect(Collectors.toList());
            // e.g. 5 matching evaluations, 2 dated before the cut-off, give tobeadvanced 5 and
            // tobeinterviewed 3.
            map.put("tobeadvanced", (long) intvEvls.length);
            map.put("tobeinterviewed", (long) toBeInterviewed.size());
        } else {
            // With no matching records both keys are still put, as 0, so the result always holds
            // both.
            map.put("tobeadvanced", 0L);
            map.put("tobeinterviewed", 0L);
        }

        return map;
    }

    @Override
    public BaseShowParameter getSetInterviewTimeFormParameter(String formId, InterviewTimeWayEnum interviewTimeWay,
                                                              Long interviewId, Long candidateId, CloseCallBack closeCallBack) {
        return SetAbleInterviewTimeFormHelper.getSetInterviewTimePage(formId, interviewTimeWay,
                interviewId, candidateId, closeCallBack);
    }
}
