/*
 * Gives midnight at the start of a date's day, in the default time zone.
 */
package kd.tsc.tsirm.common.util;

import java.util.*;

import org.apache.commons.lang.time.DateUtils;

public class IntvDateUtil {
  public static Date getStartDate(Date date) { return DateUtils.truncate(date, Calendar.DATE); }
}
