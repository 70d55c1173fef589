/*
 * Contract to save a resume from a delivery bill and to collect resume data.
 */
package kd.tsc.tsirm.mservice.rsm;

import kd.sdk.tsc.common.vo.*;

public interface IResumeService {
  BizResult saveResumeByDeliveryBillId(Long delivBillId);
  KResumeBO getResumeCollection(KResumeBO kResumeBo);
}
