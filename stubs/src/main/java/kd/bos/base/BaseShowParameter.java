// Cosmic stand-in.
package kd.bos.base;

import java.util.*;

import kd.bos.form.CloseCallBack;

public class BaseShowParameter {
  private final Map<String, Object> customParams = new HashMap<>();
  private String formId;
  private CloseCallBack closeCallBack;

  public void setFormId(String formId) { this.formId = formId; }
  public Object getCustomParam(String key) { return customParams.get(key); }
  public void setCustomParam(String key, Object value) { customParams.put(key, value); }
  public void setCloseCallBack(CloseCallBack closeCallBack) { this.closeCallBack = closeCallBack; }
}
