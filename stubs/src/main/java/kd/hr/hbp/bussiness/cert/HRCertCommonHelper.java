// HR platform licence server stand-in: it always refuses.
package kd.hr.hbp.bussiness.cert;

import java.util.*;

public class HRCertCommonHelper {
  public static Map<String, String> verifyCertCount(String groupId) {
    return Collections.singletonMap("infoType", HRCertPromptInfoTypeEnum.FORBIDDEN.getName());
  }
}
