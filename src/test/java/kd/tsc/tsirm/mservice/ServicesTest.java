/*
 * Drives the recruitment services that ServiceFactory returns against tables held by
 * HRBaseServiceHelper: each test seeds rows with save, sets the current user with login, calls the
 * services and reads results back with get, ids or a QFilter query. The tables, the id counter and
 * the current user are static, so one test's rows and login remain for the others, which JUnit
 * runs in no fixed order. New tests should keep their seeded keys out of the ranges already used
 * (3xx to 6xx), or their queries may match another test's rows. Query results come back in id
 * order, which is save order, and the expected lists follow it.
 */
package kd.tsc.tsirm.mservice;

import static java.util.Arrays.asList;
import static org.apache.commons.lang.time.DateUtils.*;
import static org.junit.Assert.*;

import com.google.common.collect.*;

import java.util.*;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.sdk.tsc.common.vo.KResumeBO;
import kd.tsc.tsirm.mservice.api.appfile.AppFileServiceApi;
import kd.tsc.tsirm.mservice.api.hr.IHtmRegService;
import kd.tsc.tsirm.mservice.api.intv.*;
import kd.tsc.tsirm.mservice.api.operationmanage.OperationManageServiceApi;
import kd.tsc.tsirm.mservice.api.resumefilter.IResumeFilterService;
import kd.tsc.tsirm.mservice.api.tsirp.IHomePageService;
import kd.tsc.tsirm.mservice.cv.IEmpPersonCVService;
import kd.tsc.tsirm.mservice.license.ITSIRMLicenseService;
import kd.tsc.tsirm.mservice.rsm.*;
import kd.tsc.tsirm.mservice.ruleengine.RuleEngineServiceApi;
import kd.tsc.tsrbd.common.enums.InterviewTimeWayEnum;
import org.junit.Test;

public class ServicesTest {
  /**
   * Builds an untyped row from alternating name, value pairs, e.g. row("a", 1, "b", 2) sets a=1
   * and b=2; an odd count throws ArrayIndexOutOfBoundsException, and a name that is not a String
   * throws ClassCastException.
   */
  private static DynamicObject row(Object... fieldValues) {
    DynamicObject row = new DynamicObject();
    for (int i = 0; i < fieldValues.length; i += 2) {
      row.set((String) fieldValues[i], fieldValues[i + 1]);
    }
    return row;
  }

  /**
   * HRBaseServiceHelper.save writes a new id into this same row when none or 0 is given, so
   * getLong reads the assigned key; an explicit "id" pair is kept.
   */
  private static Long save(String entity, Object... fieldValues) {
    DynamicObject row = row(fieldValues);
    new HRBaseServiceHelper(entity).save(row);
    return row.getLong("id");
  }

  /**
   * An unknown key makes queryOne give null, so this throws NullPointerException.
   */
  private static Object get(String entity, Object id, String field) {
    return new HRBaseServiceHelper(entity).queryOne(id).get(field);
  }

  /**
   * A lazy view of primary keys that equals asList(...) element by element; every argument must be
   * a DynamicObject.
   */
  private static List<Object> ids(Object... rows) {
    return Lists.transform(asList(rows), row -> ((DynamicObject) row).getPkValue());
  }

  /**
   * The app file key is set to the interviewer key, so 501's evaluations also belong to app file
   * 501 in the detail check; the date sits in a nested row, readable as "intvgroup.intvdate".
   */
  private static Long intv(long interviewer, Date date, String status) {
    return save("tsirm_intvevl", "interviewer", interviewer, "handlestatus", status, "appfile", interviewer,
        "intvgroup", row("intvdate", date));
  }

  /**
   * The content is a Base64 Java-serialized map with recordId 1 and the given employeeId; the
   * answer is read from the map the service leaves under result, and a missing result throws
   * NullPointerException.
   */
  private static Object departure(Object employeeId, String key) {
    DynamicObject message = row("msgcontent",
        SerializationUtils.serializeToBase64(ImmutableMap.of("recordId", 1L, "employeeId", employeeId)));
    ServiceFactory.<IHtmRegService>getService("IHtmRegService").consumeMsg(message, new HashMap<>());
    return ((Map<?, ?>) message.get("result")).get(key);
  }

  /**
   * Sets the user on the one shared RequestContext, where it stays after the test ends.
   */
  private static void login(long userId) { RequestContext.get().setCurrUserId(userId); }

  @Test
  public void appFilesProcessInstsAndWaitingResumes() {
    AppFileServiceApi appFiles = ServiceFactory.getService("AppFileServiceApi");
    // The instance of process 302 must be left out of the query for process 301.
    Long inst = save("tsirm_processinst", "process", 301L, "recrustg", 10L);
    save("tsirm_processinst", "process", 302L, "recrustg", 10L);
    assertEquals(asList(inst), ids(appFiles.getProcessInstDysByStage(301L, asList(10L))));
    // Only the first file in stage 321 has status 1, so status 1 gives true and status 2 false.
    Long id = save("tsirm_appfilemgr", "recrustg", 321L, "recrustat", 1L);
    Long other = save("tsirm_appfilemgr", "recrustg", 321L);
    assertTrue(appFiles.queryAppfileRecrustst(321L, asList(1L)));
    assertFalse(appFiles.queryAppfileRecrustst(321L, asList(2L)));
    // The same request goes to both calls: elimination type "1", target stage 322, status 2.
    List<Map<String, Object>> data = asList(ImmutableMap.of("id", id, "type", "1", "stageId", 322L, "statusId", 2L));
    appFiles.eliminateAppFile(data);
    appFiles.changeAppFileStageStatusById(data);
    assertEquals("1", get("tsirm_appfilemgr", id, "eliminatetype"));
    assertEquals(322L, get("tsirm_appfilemgr", id, "recrustg"));
    // The file not named in the request keeps stage 321, and the moved file gets exactly one stage
    // trace row.
    assertEquals(321L, get("tsirm_appfilemgr", other, "recrustg"));
    assertEquals(1, new HRBaseServiceHelper("tsirm_stagetrace").query(new QFilter("appfile", "=", id)).length);
    // With user 351 logged in, only its status A row counts as pending, not its B row nor user
    // 352's A row.
    save("tsirm_rsmfilter", "handler", 351L, "status", "A");
    save("tsirm_rsmfilter", "handler", 351L, "status", "B");
    save("tsirm_rsmfilter", "handler", 352L, "status", "A");
    login(351L);
    assertEquals(ImmutableMap.of("pendingProcessing", 1L),
        ServiceFactory.<IResumeFilterService>getService("IResumeFilterService").getResumeFilterDataCount());
  }

  @Test
  public void operationRoleAndDeparture() {
    OperationManageServiceApi roles = ServiceFactory.getService("OperationManageServiceApi");
    Long id = roles.addOperationManage(341L);
    Long other = roles.addOperationManage(342L);
    // A String employee id must give the failure text under msg; 341 succeeds and turns off only
    // its own role (enable "0"), leaving 342's at "1".
    assertEquals("离职操作处理异常。", departure("x", "msg"));
    assertEquals("SUCCESS", departure(341L, "status").toString());
    assertEquals("0", get("tsirm_operationmanage", id, "enable"));
    assertEquals("1", get("tsirm_operationmanage", other, "enable"));
  }

  @Test
  public void personalCentreFromUserToCandidate() {
    IEmpPersonCVService cvs = ServiceFactory.getService("IEmpPersonCVService");
    IResumeService resumes = ServiceFactory.getService("IResumeService");
    IHomePageService home = ServiceFactory.getService("IHomePageService");
    // User 401 has no employee and no CV yet, so each lookup and the delivery must fail or give
    // null.
    login(401L);
    Long advert = save("tsirm_advert", "name", "Java");
    assertFalse(cvs.getEmployeeByUserId(401L).isSuccess());
    assertNull(cvs.getEmpCVIdByUserId(401L));
    assertFalse(cvs.deliveryCVByAdId(advert).isSuccess());
    assertFalse(resumes.saveResumeByDeliveryBillId(-1L).isSuccess());
    KResumeBO bo = new KResumeBO();
    bo.setData(row("user", 401L, "name", "Zhao"));
    // Binding must fail while no hrpi_employee row for 401 exists, and advert -1 does not exist.
    Long cv = cvs.saveEmpCV(bo);
    assertFalse(cvs.bindAccountByUserId(401L).isSuccess());
    assertFalse(cvs.deliveryCVByAdId(-1L).isSuccess());
    Long employee = save("hrpi_employee", "user", 401L, "person", "4001", "name", "Li", "position", "Dev");
    // The 402 rows and the delivery with empcv 0 must be ignored by the lookups and counts for
    // 401.
    save("hrpi_employee", "user", 402L);
    save("tsirm_empcv", "user", 402L);
    save("tsirm_useradvertrel", "user", 401L, "advert", advert);
    save("tsirm_useradvertrel", "user", 402L, "advert", advert);
    save("tsirm_empdelivery", "empcv", 0L);
    assertEquals("Li", ((Map<?, ?>) cvs.getEmployeeByUserId(401L).getData()).get("name"));
    assertEquals("Dev", home.getEmpCvInfo().get("post"));
    assertEquals(cv, cvs.getEmpCVIdByUserId(401L));
    assertEquals("Zhao", cvs.getEmpCVById(cv).getData().get("name"));
    home.bindAccount();
    assertEquals(employee, get("tsirm_empcv", cv, "employee"));
    Long bill = (Long) cvs.deliveryCVByAdId(advert).getData();
    // One collected advert (401's link, not 402's) and one application (the bill just delivered,
    // not the empcv 0 one).
    assertEquals(ImmutableMap.of("collect", 1, "application", 1), home.getCountMap());
    Long rsm = (Long) resumes.saveResumeByDeliveryBillId(bill).getData();
    // Education rows for the new resume and for key 0; only the first should come back.
    save("tsirm_rsmedu", "rsm", rsm);
    save("tsirm_rsmedu", "rsm", 0L);
    bo.setId(rsm);
    // HashMap stays open to put, which singletonMap rejects with UnsupportedOperationException;
    // the null entry must come back holding the one row for rsm.
    bo.setDynCollMap(new HashMap<>(Collections.singletonMap("tsirm_rsmedu", null)));
    assertEquals("Zhao", resumes.getResumeCollection(bo).getData().get("name"));
    assertEquals(1, bo.getDynCollMap().get("tsirm_rsmedu").size());
    assertTrue(home.getAdvertList().contains(ImmutableMap.of("id", advert.toString(), "name", "Java")));
    assertEquals("[{}]", home.getPositionInfoList().toString());
  }

  @Test
  public void interviewsByDayFormRecordsAndDetail() {
    IInterviewCalendarService calendar = ServiceFactory.getService("IInterviewCalendarService");
    // Midnight today, so pending is at 00:00, yesterday at 00:00 the day before and done at 23:00
    // today; the 502 row belongs to another user.
    Date today = truncate(new Date(), Calendar.DATE);
    Long pending = intv(501L, today, "A");
    Long yesterday = intv(501L, addDays(today, -1), "A");
    Long done = intv(501L, addHours(today, 23), "B");
    intv(502L, today, "A");
    login(501L);
    // The range from two days back to today's midnight takes pending, exactly at midnight, but not
    // done at 23:00.
    assertEquals(asList(pending, yesterday), ids(calendar.getInterviewCalendarList(addDays(today, -2), today).toArray()));
    // Today's evaluations for 501 in either status, without yesterday's or 502's.
    assertEquals(asList(pending, done), ids(calendar.listTodayInterviewEvl()));
    assertEquals(ImmutableMap.of("tobeadvanced", 2L, "tobeinterviewed", 1L), calendar.getIntverviewMap());
    Long employee = save("hrpi_employee", "user", 501L);
    IInterviewCtlInfoService interviews = ServiceFactory.getService("IInterviewCtlInfoService");
    // Keyed by the employee key as a String; the window from yesterday's midnight to 01:00 today
    // takes yesterday and pending and leaves done out.
    Map<String, Object> record = interviews.getInterviewRecord(asList(employee), addDays(today, -1), addHours(today, 1));
    assertEquals(asList(pending, yesterday), ids((Object[]) record.get(employee.toString())));
    // The explicit key 501 matches the appfile value intv stored on each 501 evaluation.
    save("tsirm_appfilemgr", "id", 501L);
    assertEquals(501L, ((DynamicObject) interviews.getInterviewDetail(501L).get("appfile")).getPkValue());
    assertEquals(asList(pending, yesterday, done), ids((Object[]) interviews.getInterviewDetail(501L).get("intvevl")));
    // The candidateId parameter must be the fourth argument, 6.
    assertEquals(6L, calendar.getSetInterviewTimeFormParameter("tsirm_settime", InterviewTimeWayEnum.FIXED, 5L, 6L, null)
        .getCustomParam("candidateId"));
  }

  @Test
  public void talentPoolLicenceAndUpgrade() {
    // A resume with business id 601 tied to an employee whose labrelstatusprd_id is 1020, plus one
    // reserve row already pointing at 601.
    Long stdRsm = save("tsirm_stdrsm", "boid", 601L, "empid", save("hrpi_employee", "labrelstatusprd_id", 1020L));
    save("tsirm_reservere", "stdrsm", 601L);
    RuleEngineServiceApi rules = ServiceFactory.getService("RuleEngineServiceApi");
    // The first save returns the success text and sets intalentpool; a repeat returns an empty
    // string, and 601 still has exactly one reserve row.
    assertEquals("保存成功。", rules.saveReserveRecord(7L, stdRsm));
    assertEquals(true, get("tsirm_stdrsm", stdRsm, "intalentpool"));
    assertEquals("", rules.saveReserveRecord(7L, stdRsm));
    assertEquals(1, new HRBaseServiceHelper("tsirm_reservere").query(new QFilter("stdrsm", "=", 601L)).length);
    // HRCertCommonHelper reports FORBIDDEN for every group, so the update is refused with that
    // message.
    assertEquals(ImmutableMap.of("exeFlag", false, "msg", "check infotype is FORBIDDEN"),
        ServiceFactory.<ITSIRMLicenseService>getService("ITSIRMLicenseService").updateCertDetail("g1"));
    // Only checks that some result comes back.
    assertNotNull(ServiceFactory.<RsmDecodeService>getService("RsmDecodeService")
        .afterExecuteSqlWithResult("1", "1", "db", "a.sql"));
  }
}
