// HR platform stand-in.
package kd.hr.hbp.common.util;

import org.apache.commons.lang.ArrayUtils;

public class HRArrayUtils {
  public static boolean isEmpty(Object[] array) { return ArrayUtils.isEmpty(array); }
}
