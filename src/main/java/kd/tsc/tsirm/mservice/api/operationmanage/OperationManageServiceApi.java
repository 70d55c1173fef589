/*
 * Contract to add an operation-management record for an employee, returning a Long.
 */
package kd.tsc.tsirm.mservice.api.operationmanage;

public interface OperationManageServiceApi {
  Long addOperationManage(Long employeeId);
}
