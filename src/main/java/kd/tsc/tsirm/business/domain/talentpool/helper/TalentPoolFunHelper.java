/*
 * Checks whether a reserve record already links the given talent pool to the given standard
 * resume.
 */
package kd.tsc.tsirm.business.domain.talentpool.helper;

import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class TalentPoolFunHelper {
  public static boolean isExitsReserve(Long talentPool, Long boid) {
    return new HRBaseServiceHelper("tsirm_reservere")
        .query(new QFilter("talentpool", "=", talentPool).and("stdrsm", "=", boid)).length > 0;
  }
}
