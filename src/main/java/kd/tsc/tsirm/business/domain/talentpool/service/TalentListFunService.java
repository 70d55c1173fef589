/*
 * Builds reserve records for talent-pool and resume pairs that are not yet reserved, deletes the
 * reserve records of given resumes that have no talent pool, and supplies a localized save-success
 * message.
 */
package kd.tsc.tsirm.business.domain.talentpool.service;

import java.util.*;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.tsc.tsirm.business.domain.talentpool.helper.TalentPoolFunHelper;

public class TalentListFunService {
  // 未储备的组合各一条新记录，不保存
  public static DynamicObject[] saveReserveRecord(List<Long> talentPools, List<Long> boids) {
    List<DynamicObject> reserves = new ArrayList<>();
    for (Long talentPool : talentPools) {
      for (Long boid : boids) {
        // Runs one existence query per pair, so 3 pools and 4 boids make 12 queries.
        if (!TalentPoolFunHelper.isExitsReserve(talentPool, boid)) {
          DynamicObject reserve = new DynamicObject();
          reserve.set("talentpool", talentPool);
          reserve.set("stdrsm", boid);
          reserves.add(reserve);
        }
      }
    }
    return reserves.toArray(new DynamicObject[0]);
  }

  public static void removeNotEmptyReserveRecord(List<Long> boids) {
    // Deletes only the rows among the listed resumes whose talentpool is null.
    new HRBaseServiceHelper("tsirm_reservere").deleteByFilter(
        new QFilter("stdrsm", "in", boids).and("talentpool", "=", null).toArray());
  }

  public static String returnSaveResult() {
    return ResManager.loadKDString("保存成功。", "TalentListFunService_0", "tsc-tsirm-business");
  }
}
