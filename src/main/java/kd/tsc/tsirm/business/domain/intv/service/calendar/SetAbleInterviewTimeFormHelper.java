/*
 * Builds the show parameter for an interview-time form, passing the time mode, interview id and
 * candidate id as custom parameters along with the callback to run when the form closes.
 */
package kd.tsc.tsirm.business.domain.intv.service.calendar;

import kd.bos.base.BaseShowParameter;
import kd.bos.form.CloseCallBack;
import kd.tsc.tsrbd.common.enums.InterviewTimeWayEnum;

public class SetAbleInterviewTimeFormHelper {
  public static BaseShowParameter getSetInterviewTimePage(String formId, InterviewTimeWayEnum interviewTimeWay,
      Long interviewId, Long candidateId, CloseCallBack closeCallBack) {
    BaseShowParameter parameter = new BaseShowParameter();
    parameter.setFormId(formId);
    // The enum value itself is stored, not its name.
    parameter.setCustomParam("interviewTimeWay", interviewTimeWay);
    parameter.setCustomParam("interviewId", interviewId);
    parameter.setCustomParam("candidateId", candidateId);
    parameter.setCloseCallBack(closeCallBack);
    return parameter;
  }
}
