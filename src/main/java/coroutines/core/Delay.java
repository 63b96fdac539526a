package coroutines.core;

import kotlin.Unit;

public interface Delay {
  /**
   * timeMillis is in milliseconds; the continuation resumes with Unit.
   */
  public abstract void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation);
}
