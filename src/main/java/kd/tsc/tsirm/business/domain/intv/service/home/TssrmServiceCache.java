/*
 * Keeps one lazily created instance per class, built through its no-argument constructor; a
 * failure to create it is rethrown as IllegalStateException.
 */
package kd.tsc.tsirm.business.domain.intv.service.home;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TssrmServiceCache {
  private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

  public static <T> T get(Class<T> type) {
    return type.cast(SERVICES.computeIfAbsent(type, key -> {
      try {
        return key.newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }));
  }
}
