/*
 * Contract to update the certificate detail for a group id.
 */
package kd.tsc.tsirm.mservice.license;

import java.util.Map;

public interface ITSIRMLicenseService {
  Map<String, Object> updateCertDetail(String groupId);
}
