/*
 * Maps a service name to its business handler; only "HtmRegService" is registered, giving a
 * DimissionHandleService, so any other name yields null.
 */
package kd.tsc.tsirm.business.domain.hr;

import java.util.*;

public class BizHandleFactory {
  private static final Map<String, IBizHandleService> BIZ_SERVICES =
      Collections.singletonMap("HtmRegService", new DimissionHandleService());

  public static IBizHandleService getBizService(String serviceName) { return BIZ_SERVICES.get(serviceName); }
}
