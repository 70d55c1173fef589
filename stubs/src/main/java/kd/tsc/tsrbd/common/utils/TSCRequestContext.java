// Recruitment base app stand-in.
package kd.tsc.tsrbd.common.utils;

import kd.bos.context.RequestContext;

public class TSCRequestContext {
  public static Long getUserId() { return RequestContext.get().getCurrUserId(); }
}
