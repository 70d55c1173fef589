/*
 * Checks the certificate count for a group and, when it is not forbidden, queues a background
 * update of the group's certificate detail and replies at once. The reply is a map with exeFlag
 * and msg; since the update runs on a pool thread, exeFlag true means only that it was queued.
 */
package kd.tsc.tsirm.mservice.license;

import java.util.HashMap;
import java.util.Map;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.threads.ThreadPool;
import kd.bos.threads.ThreadPools;
import kd.hr.hbp.bussiness.cert.HRCertCommonHelper;
import kd.hr.hbp.bussiness.cert.HRCertPromptInfoTypeEnum;
import kd.tsc.tsirm.business.license.TSIRMCertCommonHelper;

import org.apache.commons.lang.StringUtils;

public class TSIRMLicenseService implements ITSIRMLicenseService {
    private static final Log logger = LogFactory.getLog(TSIRMLicenseService.class);
    private static final String EXE_FLAG = "exeFlag";
    private static final String MESSAGE = "msg";
    private static ThreadPool threadPool;

    static {
        // Created once at class load with one worker; if creation throws, the error is only logged
        // and threadPool stays null.
        try {
            threadPool = ThreadPools.newFixedThreadPool("TSC_TSIRM_LICENSE_SERVICE_POOL", 1);
        } catch (Exception e) {
            logger.error("LICENSE_SERVICE_POOL create error", e);
        }
    }

    @Override
    public Map<String, Object> updateCertDetail(String groupId) {

        // 凭证校验
        Map<String, String> certValidVerifyResult = HRCertCommonHelper.verifyCertCount(groupId);

        Map<String, Object> resultMap = new HashMap<>();

        // 未被禁止 允许 激活
        if (certValidVerifyResult != null && !StringUtils.equals(certValidVerifyResult.get("infoType"),
                HRCertPromptInfoTypeEnum.FORBIDDEN.getName())) {
            resultMap.put(EXE_FLAG, Boolean.TRUE);
            resultMap.put(MESSAGE, "success");
            // 线程池执行数据更新
            threadPool.execute(() -> TSIRMCertCommonHelper.updateCertDetailShaStr(groupId));
        } else {
            resultMap.put(EXE_FLAG, Boolean.FALSE);
            resultMap.put(MESSAGE, "check infotype is FORBIDDEN");
        }

        return resultMap;
    }
}
