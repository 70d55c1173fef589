// Recruitment SDK stand-in.
package kd.sdk.tsc.common.vo;

public class BizResult {
  private final boolean success;
  private final Object data;
  private final String message;

  public BizResult(boolean success, Object data, String message) {
    this.success = success;
    this.data = data;
    this.message = message;
  }

  public boolean isSuccess() { return success; }
  public Object getData() { return data; }
}
