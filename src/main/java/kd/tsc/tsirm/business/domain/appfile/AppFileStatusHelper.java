/*
 * Marks application files as eliminated by writing the same type, reason and remark onto each one,
 * then saves them all in one batch.
 */
package kd.tsc.tsirm.business.domain.appfile;

import kd.bos.dataentity.entity.DynamicObject;

public class AppFileStatusHelper {
  public static void eliminateAppFile(DynamicObject[] appFiles, String type, Long reasonId, String remark) {
    for (DynamicObject appFile : appFiles) {
      appFile.set("eliminatetype", type);
      appFile.set("eliminatereason", reasonId);
      appFile.set("eliminateremark", remark);
    }
    AppFileHelper.APP_FILE_HELPER.save(appFiles);
  }
}
