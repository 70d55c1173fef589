/*
 * Contract for handlers that each process one coordination message record.
 */
package kd.tsc.tsirm.business.domain.hr;

import kd.bos.dataentity.entity.DynamicObject;

public interface IBizHandleService {
  void handle(DynamicObject coordinationMsg);
}
