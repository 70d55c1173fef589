/*
 * Moves application files to a new recruitment stage and status, recording one stage-trace row per
 * file that also carries the reason, then saving all the files together.
 */
package kd.tsc.tsirm.business.domain.appfile;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class ChangeStageStatusHelper {
  public static void saveStageTraceUpdateAppFile(Long stageId, Long statusId, Long reasonId, DynamicObject[] appFiles) {
    for (DynamicObject appFile : appFiles) {
      DynamicObject stageTrace = new DynamicObject();
      stageTrace.set("appfile", appFile.getPkValue());
      stageTrace.set("recrustg", stageId);
      stageTrace.set("recrustat", statusId);
      stageTrace.set("reason", reasonId);
      // Each trace is saved on its own as soon as it is built; the files are saved only once,
      // after the loop.
      new HRBaseServiceHelper("tsirm_stagetrace").save(stageTrace);
      appFile.set("recrustg", stageId);
      appFile.set("recrustat", statusId);
    }
    AppFileHelper.APP_FILE_HELPER.save(appFiles);
  }
}
