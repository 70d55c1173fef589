/*
 * Exposes application-file operations as a service by passing each request to domain helpers:
 * process instances by stage, a check whether a stage and its statuses are referenced by
 * application files, manual elimination, and stage/status changes. The two batch methods share one
 * pattern: each request map's id is looked up, the record is wrapped in a one-element array and
 * handed to a helper, so entries are processed one at a time in list order.
 */
package kd.tsc.tsirm.mservice.appfile;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.tsc.tsirm.business.domain.appfile.AppFileHelper;
import kd.tsc.tsirm.business.domain.appfile.AppFileStatusHelper;
import kd.tsc.tsirm.business.domain.appfile.ChangeStageStatusHelper;
import kd.tsc.tsirm.business.domain.appfile.ProcessInstHelper;
import kd.tsc.tsirm.mservice.api.appfile.AppFileServiceApi;

public class AppFileServiceImpl implements AppFileServiceApi {
    Log log = LogFactory.getLog(AppFileServiceImpl.class);

    @Override
    public DynamicObject[] getProcessInstDysByStage(Long process, List<Long> stageIds) {
        return ProcessInstHelper.getProcessInstDysByStage(process, stageIds);
    }

    /**
     * 查询阶段及状态是否被投递简历引用
     *
     * @param stageId 阶段Id
     * @param statIds 状态Id集合
     * @return 是否被引用
     * */
    @Override
    public boolean queryAppfileRecrustst(Long stageId, List<Long> statIds) {
        return AppFileHelper.getAppfileOfStagAndStatIsRef(stageId, statIds);
    }

    /**手动淘汰请求参数 集合
    （id: 投递简历id:Long;
     type: 淘汰类型；
     reasonId：淘汰原因id:Long）
    * @param data
    * @return 原请求参数集合*/
    @Override
    public List<Map<String, Object>> eliminateAppFile(List<Map<String, Object>> data) {
        log.info("kd.tsc.tsirm.mservice.appfile.AppFileServiceImpl->eliminateAppFile");
        if (data == null) {
            return null;
        }
        // Entries are handled one by one, so if a later entry throws, the earlier ones have
        // already been passed to the helper and the exception leaves the method; values must be
        // stored as Long and String or the casts throw ClassCastException.
        for (Map<String, Object> map : data) {
            DynamicObject appFile = AppFileHelper.queryOne((Long) map.get("id"));
            String type = (String) map.get("type");
            Long reasonId = (Long) map.get("reasonId");
            DynamicObject[] appFiles = new DynamicObject[]{appFile};
            AppFileStatusHelper.eliminateAppFile(appFiles, type, reasonId, null);
        }
        return data;
    }

    /**
     * 修改 多个投递简历的 阶段状态
     * （id: 投递简历id:Long,
     * stageId: 新阶段id:Long,
     * statusId: 新状态id:Long,
     * reasonId: 原因id:Long）
     *
     * @param data
     * @return 原请求参数集合
     */
    @Override
    public List<Map<String, Object>> changeAppFileStageStatusById(List<Map<String, Object>> data) {
        log.info("kd.tsc.tsirm.mservice.appfile.AppFileServiceImpl->changeAppFileStageStatusById");
        if (data == null) {
            return null;
        }
        // Same per-entry pattern as elimination, e.g. an entry {id: 1001, stageId: 5, statusId: 7,
        // reasonId: 9} loads file 1001 and saves its move to stage 5, status 7 with reason 9.
        for (Map<String, Object> map : data) {
            DynamicObject appFile = AppFileHelper.queryOne((Long) map.get("id"));
            Long stageId = (Long) map.get("stageId");
            Long statusId = (Long) map.get("statusId");
            Long reasonId = (Long) map.get("reasonId");
            DynamicObject[] appFiles = new DynamicObject[]{appFile};
            ChangeStageStatusHelper.saveStageTraceUpdateAppFile(stageId, statusId, reasonId, appFiles);
        }
        return data;
    }

}
