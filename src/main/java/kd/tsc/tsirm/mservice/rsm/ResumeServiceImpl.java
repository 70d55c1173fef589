/*
 * Offers two candidate operations. One creates a candidate from a delivery bill through the
 * personal center service. The other reloads a resume together with its child records. For that,
 * it takes the resume id from the business object's id, or failing that from its attached data,
 * reloads the resume from tsirm_rsm, and refills each requested collection with rows whose rsm
 * field matches that id.
 */
package kd.tsc.tsirm.mservice.rsm;

import java.util.Arrays;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.sdk.tsc.common.vo.BizResult;
import kd.sdk.tsc.common.vo.KResumeBO;
import kd.tsc.tsirm.business.domain.pc.service.PersonalCenterService;
import kd.tsc.tsrbd.business.domain.common.service.ServiceHelperCache;

/**
 * 作用: 候选人服务 <br>
 */
public class ResumeServiceImpl implements IResumeService {

  @Override
  public BizResult saveResumeByDeliveryBillId(Long delivBillId) {
    return PersonalCenterService.getInstance().createCandidate(delivBillId);
  }


  @Override
  public KResumeBO getResumeCollection(KResumeBO kResumeBo) {
    DynamicObject resume = kResumeBo.getData();
    Long rsmId = null;
    // A positive explicit id wins, and zero or negative ids count as absent; for example, id 0
    // with data whose id is 42 loads resume 42.
    if (kResumeBo.getId() != null && kResumeBo.getId() > 0L) {
      rsmId = kResumeBo.getId();
    }
    if (rsmId == null && resume != null && resume.getLong("id") > 0L) {
      rsmId = resume.getLong("id");
    }
    if (rsmId == null) {
      // Without a usable id the caller gets null, not the object it passed in.
      return null;
    }
    HRBaseServiceHelper resumeHelper = new HRBaseServiceHelper("tsirm_rsm");
    // Replaces whatever data object the caller supplied with the stored record.
    kResumeBo.setData(resumeHelper.queryOne(rsmId));

    Map<String, DynamicObjectCollection> dynCollMap = kResumeBo.getDynCollMap();
    if (dynCollMap != null) {
      // The caller's map keys name the forms to load, and any value already held under a key is
      // overwritten with freshly loaded rows.
      for (Map.Entry<String, DynamicObjectCollection> entry : dynCollMap.entrySet()) {
        String formId = entry.getKey();
        // Empty form ids are skipped and keep their original value.
        if (HRStringUtils.isNotEmpty(formId)) {
          QFilter qFilter = new QFilter("rsm", "=", rsmId);
          DynamicObject[] itemList = ServiceHelperCache.getHrBaseServiceHelper(formId)
              .loadDynamicObjectArray(formId, qFilter.toArray());

          DynamicObjectCollection doCollection = new DynamicObjectCollection();
          doCollection.addAll(Arrays.asList(itemList));
          dynCollMap.put(formId, doCollection);
        }
      }
    }
    return kResumeBo;
  }

}
