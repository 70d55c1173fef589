/*
 * Creates an operation-management record for the given employee by delegating to the shared
 * creation service, logs the new record's primary key, and returns its id field.
 */
package kd.tsc.tsirm.mservice.operationmanage;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.tsc.tsirm.business.domain.operationmanage.CreateOperationManageService;
import kd.tsc.tsirm.mservice.api.operationmanage.OperationManageServiceApi;

/**
 * 操作角色管理API服务接口能实现类
 */
public class OperationManageServiceImpl implements OperationManageServiceApi {

    private static final Log LOG = LogFactory.getLog(OperationManageServiceImpl.class);

    /**
     * Resolved once when the class loads and shared by every call on this implementation.
     */
    private static final CreateOperationManageService OPERATION_MANAGE_SERVICE = CreateOperationManageService.Singleton.INSTANCE.getInstance();

    @Override
    public Long addOperationManage(Long employeeId) {
        // A non-null record is expected back, since its key and id are read directly below.
        DynamicObject operationManageObj = OPERATION_MANAGE_SERVICE.addOperationManage(employeeId);
        LOG.info("OperationManageServiceImpl.addOperationManage pk : {}", operationManageObj.getPkValue());
        return operationManageObj.getLong("id");
    }
}
