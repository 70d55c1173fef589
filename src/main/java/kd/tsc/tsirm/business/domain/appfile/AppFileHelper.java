/*
 * Shared access to the application-file entity tsirm_appfilemgr; other helpers in this package
 * save through the same package-visible service instance.
 */
package kd.tsc.tsirm.business.domain.appfile;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class AppFileHelper {
  static final HRBaseServiceHelper APP_FILE_HELPER = new HRBaseServiceHelper("tsirm_appfilemgr");

  public static DynamicObject queryOne(Long id) { return APP_FILE_HELPER.queryOne(id); }

  public static boolean getAppfileOfStagAndStatIsRef(Long stageId, List<Long> statIds) {
    // True if any application file sits at the given stage with one of the listed statuses.
    return APP_FILE_HELPER.query(new QFilter("recrustg", "=", stageId).and("recrustat", "in", statIds)).length > 0;
  }
}
