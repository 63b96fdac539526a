package coroutines.core;

public interface Delay {
  /**
   * timeMillis is in milliseconds; the continuation resumes with x1.h.
   */
  public abstract void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super x1.h> continuation);
}
