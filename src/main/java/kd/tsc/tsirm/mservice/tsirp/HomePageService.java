/*
 * Backs the personal-center home page. It supplies the current user's profile fields, counts of
 * collected adverts and applications, an advert list, and account binding. The user-specific
 * methods read the current user id from RequestContext. The class has no fields, so calls share no
 * state.
 */
package kd.tsc.tsirm.mservice.tsirp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.tsc.tsirm.business.domain.pc.factory.PCServiceFactory;
import kd.tsc.tsirm.business.domain.pc.helper.EmpDeliveryHelper;
import kd.tsc.tsirm.business.domain.pc.helper.PersonInfoHelper;
import kd.tsc.tsirm.business.domain.pc.helper.RsmPubScopeHelper;
import kd.tsc.tsirm.business.domain.pc.helper.UserAdvertRelHelper;
import kd.tsc.tsirm.business.domain.pc.service.PersonalCenterService;
import kd.tsc.tsirm.mservice.api.tsirp.IHomePageService;

public class HomePageService implements IHomePageService {

  @Override
  public Map<String, String> getEmpCvInfo() {
    // Maps the login user to a person id before the profile is read.
    Long personId = PersonInfoHelper.getPersonId(RequestContext.get().getCurrUserId());
    Map<String, Object> personInfoMap = PersonInfoHelper.getPersonInfo(personId);
    return returnMapHandle(personInfoMap);
  }

  @Override
  public List<Map<String, String>> getPositionInfoList() {
    // Returns a list holding one empty map, so callers always see exactly one entry with no
    // fields.
    List<Map<String, String>> returnList = new ArrayList<>();
    Map<String, String> returnMap = new HashMap<>(16);
    returnList.add(returnMap);
    return returnList;
  }

  @Override
  public Map<String, Integer> getCountMap() {
    Map<String, Integer> returnMap = new HashMap<>(16);
    List<Long> advertList = UserAdvertRelHelper.getCollectionAdvert();

    DynamicObject[] empCVDys =
        PersonalCenterService.getInstance().getEmpCVs(RequestContext.get().getCurrUserId());
    // The ids of all the user's CVs are gathered so delivery records for every CV are fetched in a
    // single call.
    List<DynamicObject> deliveryRecordList = EmpDeliveryHelper.getDeliveryRecords(
        Arrays.stream(empCVDys).map(empCV -> empCV.getLong("id")).collect(Collectors.toList()));

    // The counts are list sizes, so an empty list gives 0 rather than an absent key.
    returnMap.put("collect", advertList.size());
    returnMap.put("application", deliveryRecordList.size());

    return returnMap;
  }

  @Override
  public List<Map<String, String>> getAdvertList() {
    return RsmPubScopeHelper.getAdvertList();
  }

  @Override
  public void bindAccount() {
    // Binding is keyed only on the current user id.
    PCServiceFactory.getEmpCVService().bindAccount(RequestContext.get().getCurrUserId());
  }

  /**
   * Renames profile keys for the page, so headsculpture becomes headPicture, adminorg becomes org
   * and position becomes post. Each value is cast to String, so a non-string value throws
   * ClassCastException, and absent keys map to null.
   */
  private Map<String, String> returnMapHandle(Map<String, Object> personInfoMap) {
    Map<String, String> returnMap = new HashMap<>(16);
    returnMap.put("name", (String) personInfoMap.get("name"));
    returnMap.put("number", (String) personInfoMap.get("number"));
    returnMap.put("headPicture", (String) personInfoMap.get("headsculpture"));
    returnMap.put("company", (String) personInfoMap.get("company"));
    returnMap.put("org", (String) personInfoMap.get("adminorg"));
    returnMap.put("post", (String) personInfoMap.get("position"));
    return returnMap;
  }

}
