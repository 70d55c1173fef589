/*
 * Counts the resumes the screening helper reports as awaiting initial screening and returns that
 * count under the single key pendingProcessing. It also logs the count with the current request
 * user's id.
 */
package kd.tsc.tsirm.mservice.resumefilter;

import java.util.Collections;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.tsc.tsirm.business.domain.resumefilter.service.ResumeFilterHelper;
import kd.tsc.tsirm.mservice.api.resumefilter.IResumeFilterService;

/**
 * @Description: 简历初筛功能服务
 */
public class ResumeFilterServiceImpl implements IResumeFilterService{
    
    private static final Log LOG = LogFactory.getLog(ResumeFilterServiceImpl.class);

    ResumeFilterHelper resumeFilterHelper = ResumeFilterHelper.getInstance();

    @Override
    public Map<String, Long> getResumeFilterDataCount() {
        // 查询所有待我初筛数量
        DynamicObject[] waitResumeFilterList = this.resumeFilterHelper.getWaitResumeFilterList();
        // A null array from the helper counts as zero, so the result always holds a number; for
        // example, three waiting resumes give 3L.
        final long dataCount = waitResumeFilterList != null ? waitResumeFilterList.length : 0;
        LOG.info("ResumeFilterServiceImpl.getResumeFilterDataCount dataCount {}  userId {}", dataCount, RequestContext.get()
                .getCurrUserId());
        // The singleton map cannot be modified, so callers cannot add further counts to it.
        return Collections.singletonMap("pendingProcessing", dataCount);
    }
}
