// Cosmic stand-in.
package kd.bos.threads;

public interface ThreadPool {
  void execute(Runnable task);
}
