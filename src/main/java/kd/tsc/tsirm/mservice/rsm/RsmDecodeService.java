/*
 * Upgrade hook called after an SQL script runs; it does no work and returns an empty upgrade
 * result.
 */
package kd.tsc.tsirm.mservice.rsm;

import kd.bos.service.upgrade.IUpgradeService;
import kd.bos.service.upgrade.UpgradeResult;

public class RsmDecodeService implements IUpgradeService {
  @Override
  public UpgradeResult afterExecuteSqlWithResult(String ver, String iteration, String dbKey,
      String sqlFileName) {
    return new UpgradeResult();
  }
}
