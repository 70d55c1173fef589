/*
 * Lists adverts as maps holding their id and name as strings, in query order.
 */
package kd.tsc.tsirm.business.domain.pc.helper;

import java.util.*;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class RsmPubScopeHelper {
  public static List<Map<String, String>> getAdvertList() {
    List<Map<String, String>> advertList = new ArrayList<>();
    // The query has no filter, so every advert is listed.
    for (DynamicObject advert : new HRBaseServiceHelper("tsirm_advert").query()) {
      Map<String, String> advertMap = new HashMap<>(4);
      advertMap.put("id", advert.getString("id"));
      advertMap.put("name", advert.getString("name"));
      advertList.add(advertMap);
    }
    return advertList;
  }
}
