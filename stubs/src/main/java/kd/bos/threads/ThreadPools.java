// Cosmic stand-in.
package kd.bos.threads;

import java.util.concurrent.Executors;

public class ThreadPools {
  public static ThreadPool newFixedThreadPool(String poolName, int size) {
    return Executors.newFixedThreadPool(size)::execute;
  }
}
