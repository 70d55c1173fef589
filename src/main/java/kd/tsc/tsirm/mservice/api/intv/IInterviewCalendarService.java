/*
 * Calendar contract: evaluations in a date range, today's evaluations, a map from strings to
 * longs, and the show parameter for an interview-time form.
 */
package kd.tsc.tsirm.mservice.api.intv;

import java.util.*;

import kd.bos.base.BaseShowParameter;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.CloseCallBack;
import kd.tsc.tsrbd.common.enums.InterviewTimeWayEnum;

public interface IInterviewCalendarService {
  List<Object> getInterviewCalendarList(Date startDate, Date endDate);
  DynamicObject[] listTodayInterviewEvl();
  Map<String, Long> getIntverviewMap();
  BaseShowParameter getSetInterviewTimeFormParameter(String formId, InterviewTimeWayEnum interviewTimeWay,
      Long interviewId, Long candidateId, CloseCallBack closeCallBack);
}
