/*
 * Looks up the process-instance rows of one recruitment process whose stage is any of the given
 * stage ids, returned as the query array.
 */
package kd.tsc.tsirm.business.domain.appfile;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class ProcessInstHelper {
  public static DynamicObject[] getProcessInstDysByStage(Long process, List<Long> stageIds) {
    return new HRBaseServiceHelper("tsirm_processinst")
        .query(new QFilter("process", "=", process).and("recrustg", "in", stageIds));
  }
}
