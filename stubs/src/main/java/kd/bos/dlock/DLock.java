// Cosmic stand-in: an in-process lock per name.
package kd.bos.dlock;

import java.util.Map;
import java.util.concurrent.*;
import java.util.concurrent.locks.ReentrantLock;

public class DLock extends ReentrantLock {
  private static final Map<String, DLock> LOCKS = new ConcurrentHashMap<>();

  public static DLock create(String name) { return LOCKS.computeIfAbsent(name, key -> new DLock()); }
  public boolean tryLock(long millis) throws InterruptedException { return tryLock(millis, TimeUnit.MILLISECONDS); }

  @Override
  public void unlock() {
    // Non-owner unlock is ignored; ReentrantLock throws IllegalMonitorStateException.
    if (isHeldByCurrentThread()) {
      super.unlock();
    }
  }
}
