/*
 * Micro-service contract for application files: process instances by stage, a stage-and-status
 * usage check, and batch elimination and stage-status changes that take and return lists of maps.
 */
package kd.tsc.tsirm.mservice.api.appfile;

import java.util.*;

import kd.bos.dataentity.entity.DynamicObject;

public interface AppFileServiceApi {
  DynamicObject[] getProcessInstDysByStage(Long process, List<Long> stageIds);
  boolean queryAppfileRecrustst(Long stageId, List<Long> statIds);
  List<Map<String, Object>> eliminateAppFile(List<Map<String, Object>> data);
  List<Map<String, Object>> changeAppFileStageStatusById(List<Map<String, Object>> data);
}
