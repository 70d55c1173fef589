// Recruitment SDK stand-in.
package kd.sdk.tsc.common.vo;

import java.util.Map;

import kd.bos.dataentity.entity.*;

public class KResumeBO {
  private Long id;
  private DynamicObject data;
  private Map<String, DynamicObjectCollection> dynCollMap;

  public Long getId() { return id; }
  public void setId(Long id) { this.id = id; }
  public DynamicObject getData() { return data; }
  public void setData(DynamicObject data) { this.data = data; }
  public Map<String, DynamicObjectCollection> getDynCollMap() { return dynCollMap; }
  public void setDynCollMap(Map<String, DynamicObjectCollection> dynCollMap) { this.dynCollMap = dynCollMap; }
}
