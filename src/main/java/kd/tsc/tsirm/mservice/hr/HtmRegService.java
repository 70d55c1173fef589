/*
 * Consumes a coordination message about a departure record, runs the business handler registered
 * under this class's simple name, and reports the outcome through the coordination callback. A
 * distributed lock keyed on the record id keeps two messages for the same record from being
 * handled at once. The result map passed in is filled with a status and message, then sent back in
 * the finally block.
 */
package kd.tsc.tsirm.mservice.hr;

import java.text.MessageFormat;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dlock.DLock;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.tsc.tsirm.business.domain.hr.BizHandleFactory;
import kd.tsc.tsirm.mservice.api.hr.IHtmRegService;
import kd.tsc.tsrbs.business.domain.service.TSCConsumerServiceHelper;
import kd.tsc.tsrbs.common.constants.coordination.CoordTaskStatusEnum;

/**
 * 入转调离服务提供类 - 入离职消息消费接口实现
 */
public class HtmRegService implements IHtmRegService {

    private static final Log log = LogFactory.getLog(HtmRegService.class);

    @Override
    public void consumeMsg(DynamicObject coordinationMsg, Map<String, Object> coordinationMap) {
        log.info("HtmRegService.consumerSaveMsg -> {}", coordinationMsg);

        // 获取消息信息
        String msgContent = coordinationMsg.getString("msgcontent");
        // msgcontent holds a Base64-serialized map; recordId goes through String.valueOf, so a
        // number or a numeric string both parse, but a missing key becomes "null" and throws
        // before the try block, so no callback is made.
        Map<String, Object> msgContentMap = (Map<String, Object>) SerializationUtils.deSerializeFromBase64(msgContent);

        log.info("HtmRegService-msgContent:{}", msgContentMap);

        long recordId = Long.parseLong(String.valueOf(msgContentMap.get("recordId")));

        // MessageFormat applies number grouping to {0}, so recordId 1234567 gives a key like
        // HtmRegService_1,234,567; the key stays distinct per record.
        DLock lock = DLock.create(MessageFormat.format("HtmRegService_{0}", recordId));
        try {
            if (lock.tryLock(60000L)) {  //尝试获取锁，最多等待60秒
                BizHandleFactory.getBizService(this.getClass().getSimpleName())
                        .handle(coordinationMsg);
                this.buildResultMap(coordinationMap, CoordTaskStatusEnum.SUCCESS,
                        ResManager.loadKDString("离职操作处理成功。",
                                "HtmRegService_0", "tsc-tsirm-mservice", new Object[0]));
            } else {
                this.buildResultMap(coordinationMap, CoordTaskStatusEnum.FALSE,
                        ResManager.loadKDString("请不要频繁点击，稍后重试。",
                                "HtmRegService_1", "tsc-tsirm-mservice", new Object[0]));
            }
        } catch (Exception e) {
            log.error("HtmRegService###consumeMsg###exception:", e);
            this.buildResultMap(coordinationMap, CoordTaskStatusEnum.FALSE,
                    ResManager.loadKDString("离职操作处理异常。",
                            "HtmRegService_2", "tsc-tsirm-mservice", new Object[0]));
        } finally {
            // 回调处理结果并释放锁
            log.info("HtmRegService###consumeMsg###coordinationMap:{}", coordinationMap);
            TSCConsumerServiceHelper.callBackResult(coordinationMsg, coordinationMap);
            lock.unlock();
        }
    }
}
