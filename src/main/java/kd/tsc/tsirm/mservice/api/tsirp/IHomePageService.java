/*
 * Home-page contract: CV info, position and advert lists, counts, and account binding.
 */
package kd.tsc.tsirm.mservice.api.tsirp;

import java.util.*;

public interface IHomePageService {
  Map<String, String> getEmpCvInfo();
  List<Map<String, String>> getPositionInfoList();
  Map<String, Integer> getCountMap();
  List<Map<String, String>> getAdvertList();
  void bindAccount();
}
