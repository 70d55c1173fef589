/*
 * Bulk updates of standard resumes selected by boid: flags them as being in the talent pool, or
 * stamps a modify time on them.
 */
package kd.tsc.tsirm.business.domain.stdrsm.helper;

import java.util.*;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class StandardResumeDataHelper {
  public static void updateStdRsmTalentPool(List<Long> boids) {
    update(boids, "intalentpool", Boolean.TRUE);
  }

  public static void updateModifyTime(List<Long> boids) {
    update(boids, "modifytime", new Date());
  }

  /**
   * Loads every row whose boid is in the list, sets one field to the same value on each, and saves
   * them in one call, so updateModifyTime gives all rows an identical time.
   */
  private static void update(List<Long> boids, String field, Object value) {
    DynamicObject[] stdRsms = StdRsmServiceHelper.STD_RSM_HELPER.query(new QFilter("boid", "in", boids));
    for (DynamicObject stdRsm : stdRsms) {
      stdRsm.set(field, value);
    }
    StdRsmServiceHelper.STD_RSM_HELPER.save(stdRsms);
  }
}
