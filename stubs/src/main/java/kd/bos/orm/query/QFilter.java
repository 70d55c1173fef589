// Cosmic stand-in.
package kd.bos.orm.query;

import java.util.*;
import java.util.function.Predicate;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {
  private Predicate<DynamicObject> predicate = row -> true;

  public QFilter(String property, String cp, Object value) {
    and(property, cp, value);
  }

  public QFilter and(String property, String cp, Object value) {
    predicate = predicate.and(row -> test(key(row.get(property)), cp, key(value)));
    return this;
  }

  public QFilter[] toArray() { return new QFilter[]{this}; }
  public boolean match(DynamicObject row) { return predicate.test(row); }

  private static boolean test(Object actual, String cp, Object value) {
    if ("in".equals(cp)) {
      return ((Collection<?>) value).stream().anyMatch(item -> Objects.equals(actual, key(item)));
    }
    if (Objects.equals(actual, value)) {
      return !cp.equals("!=") && !cp.equals(">") && !cp.equals("<");
    }
    if (cp.equals("=") || cp.equals("!=") || actual == null || value == null) {
      return cp.equals("!=");
    }
    // Other operators fall to this compare in this stub, so like, which the platform supports,
    // acts as <=.
    return ((Comparable) actual).compareTo(value) > 0 == cp.startsWith(">");
  }

  private static Object key(Object value) {
    return value instanceof DynamicObject ? ((DynamicObject) value).getPkValue() : value;
  }
}
