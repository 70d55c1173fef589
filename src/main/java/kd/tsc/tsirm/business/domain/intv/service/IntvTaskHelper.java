/*
 * Lists the current user's interview evaluations in a date range, as a fixed-size list that wraps
 * the queried array.
 */
package kd.tsc.tsirm.business.domain.intv.service;

import java.util.*;

import kd.tsc.tsrbd.common.utils.TSCRequestContext;

public enum IntvTaskHelper {
  INSTANCE;

  public static IntvTaskHelper getInstance() { return INSTANCE; }

  public List<Object> getIntvCalendarLists(Date startDate, Date endDate) {
    return Arrays.asList(IntvEvlHelper.getInstance().queryIntvEvlByDate(TSCRequestContext.getUserId(), startDate, endDate));
  }
}
