/*
 * Saves a new cert-detail row for a group, holding the SHA-256 digest of the group id.
 */
package kd.tsc.tsirm.business.license;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class TSIRMCertCommonHelper {
  public static void updateCertDetailShaStr(String groupId) {
    DynamicObject certDetail = new DynamicObject();
    certDetail.set("group", groupId);
    // Guava hashes the UTF-8 bytes of the group id, and toString gives 64 lowercase hex
    // characters.
    certDetail.set("shastr", Hashing.sha256().hashString(groupId, StandardCharsets.UTF_8).toString());
    new HRBaseServiceHelper("tsirm_certdetail").save(certDetail);
  }
}
