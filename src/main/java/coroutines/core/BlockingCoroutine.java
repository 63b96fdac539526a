package coroutines.core;

import java.util.concurrent.locks.LockSupport;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;

public final class BlockingCoroutine<T> extends AbstractCoroutine<T> {
  /**
   * The thread to wake when afterCompletion is called from another thread.
   */
  public final Thread thread;
  public final EventLoop eventLoop;

  @Override
  public boolean isScopedCoroutine() {
    return true;
  }

  // Wakes the blocked thread unless completion happens on that thread itself
  @Override
  public void afterCompletion(Object state) {
    if (!Intrinsics.areEqual(Thread.currentThread(), this.thread)) {
      // An unpark before the park is not lost: the permit makes the next park return at once.
      LockSupport.unpark(this.thread);
    }
  }

  public BlockingCoroutine(CoroutineContext parentContext, Thread thread, EventLoop eventLoop) {
    super(parentContext, true, true);
    this.thread = thread;
    this.eventLoop = eventLoop;
  }
}
