// HR platform stand-in.
package kd.hr.hbp.common.util;

import org.apache.commons.lang.StringUtils;

public class HRStringUtils {
  public static boolean isNotEmpty(String value) { return StringUtils.isNotEmpty(value); }
}
