// Cosmic stand-in.
package kd.bos.dataentity.entity;

import java.io.Serializable;
import java.util.*;

public class DynamicObject implements Serializable {
  private final Map<String, Object> values = new LinkedHashMap<>();

  public DynamicObject() {
  }

  public DynamicObject(DynamicObject source) {
    values.putAll(source.values);
  }

  // a dotted name reads through a held DynamicObject
  public Object get(String name) {
    int dot = name.indexOf('.');
    Object value = values.get(dot < 0 ? name : name.substring(0, dot));
    return dot < 0 || value == null ? value : ((DynamicObject) value).get(name.substring(dot + 1));
  }

  /**
   * Any name is accepted in this stub; the platform's typed object rejects properties its entity
   * type lacks.
   */
  public void set(String name, Object value) { values.put(name, value); }
  public String getString(String name) { return get(name) == null ? null : get(name).toString(); }
  public long getLong(String name) { return get(name) == null ? 0L : ((Number) get(name)).longValue(); }
  public Date getDate(String name) { return (Date) get(name); }
  public Object getPkValue() { return get("id"); }

  @Override
  public String toString() { return values.toString(); }
}
