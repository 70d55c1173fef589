/*
 * Adds one candidate to a talent pool for the rule engine. The candidate id is mapped to standard
 * resumes and their boid values. If the first boid is already reserved in the pool, an empty
 * string is returned. Otherwise reserve records are built and removeNotEmptyReserveRecord is
 * called for the candidates. The records are then saved with a formId chosen from the employee's
 * labor-relation status, and the standard resume's talent pool and modify time are updated before
 * the save result is returned.
 */
package kd.tsc.tsirm.mservice.ruleengine;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.hr.hbp.common.util.HRArrayUtils;
import kd.tsc.tsirm.business.domain.stdrsm.helper.StandardResumeDataHelper;
import kd.tsc.tsirm.business.domain.stdrsm.helper.StdRsmServiceHelper;
import kd.tsc.tsirm.business.domain.talentpool.helper.TalentPoolFunHelper;
import kd.tsc.tsirm.business.domain.talentpool.service.TalentListFunService;
import kd.tsc.tsrbd.business.application.external.person.BizHRPIEmployeeService;

/**
 * @Description 规则引擎服务接口
 **/
public class RuleEngineServiceImpl  implements RuleEngineServiceApi {

    private static final Log logger = LogFactory.getLog(RuleEngineServiceImpl.class);

    @Override
    public String saveReserveRecord(Object pool, Object candidateIds) {
        List<Long> candidateList = new ArrayList<>(16);
        // Only a single candidate id is taken; its string form must parse as a long or a
        // NumberFormatException is thrown.
        candidateList.add(Long.valueOf(candidateIds.toString()));

        List<Long> candidateCurrList = new ArrayList<>(16);
        DynamicObject[] stdRsmArr = StdRsmServiceHelper.getStdRsmDys(candidateList);
        for (DynamicObject stdRsm : stdRsmArr) {
            candidateCurrList.add(stdRsm.getLong("boid"));
        }

        // get(0) needs at least one standard resume to be found; an empty lookup throws
        // IndexOutOfBoundsException here.
        logger.info("RuleEngineServiceImpl.saveReserveRecord:pool[{}],candidateIds[{}]",pool,candidateCurrList.get(0));

        //只保存一份在职员工且是同一个人 且在同一个人才库
        boolean exitsReserve = TalentPoolFunHelper.isExitsReserve(Long.valueOf(pool.toString()), candidateCurrList.get(0));

        //判断数据库是否已经存在人才库，如果存在则直接返回
        if(exitsReserve){
            // An empty string marks an existing reserve, distinct from the null returned on the
            // failures below.
            return "";
        }else {
            //不存在则判断是否存在但库的人才信息
            List<Long> poolList = new ArrayList<>(16);
            poolList.add(Long.valueOf(pool.toString()));

            DynamicObject[] addReserveDtArrays = TalentListFunService.saveReserveRecord(poolList, candidateCurrList);

            logger.info("RuleEngineServiceImpl.saveReserveRecord:addReserveDtArrays[{}]",addReserveDtArrays);

            if(HRArrayUtils.isEmpty(addReserveDtArrays)){
                // Null means no reserve records were built to save.
                return null;
            }

            TalentListFunService.removeNotEmptyReserveRecord(candidateCurrList);

            // Only the first candidate's employee is checked when choosing the form.
            DynamicObject stdRsmDy = StdRsmServiceHelper.getStdRsmDy(candidateCurrList.get(0));

            long empId = stdRsmDy.getLong("empid");

            Map<Long, DynamicObject> result = BizHRPIEmployeeService.getEmployeeStatus(Lists.newArrayList(empId));
            DynamicObject employee = result.get(empId);

            // A missing employee or a labor-relation status id of 1020 selects tsirm_stdrsm_dimi;
            // any other status keeps tsirm_stdrsm_onjob.
            boolean isOutWork = null == employee || employee.getLong("labrelstatusprd_id") == 1020L;

            String formId ="tsirm_stdrsm_onjob";

            if(isOutWork){
                formId = "tsirm_stdrsm_dimi";
            }

            OperateOption operateOption = OperateOption.create();
            // The chosen form id reaches the save operation as an option variable.
            operateOption.setVariableValue("formId", formId);

            OperationResult addOperationResult = SaveServiceHelper.saveOperate("save", "tsirm_reservere", addReserveDtArrays, operateOption);
            logger.info("RuleEngineServiceImpl.saveReserveRecord.addOperationResult[{}]",addOperationResult);
            if (!addOperationResult.isSuccess()) {
                // A failed save returns null and skips both standard resume updates.
                return null;
            }

            StandardResumeDataHelper.updateStdRsmTalentPool(candidateCurrList);

            StandardResumeDataHelper.updateModifyTime(candidateCurrList);
        }

        return TalentListFunService.returnSaveResult();
    }

}
