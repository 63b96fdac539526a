package coroutines.core;

import java.util.concurrent.locks.LockSupport;

import coroutines.core.p0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public final class BlockingCoroutine<T> extends AbstractCoroutine<T> {
  /**
   * The thread to wake when k is called from another thread.
   */
  public final Thread thread;
  public final p0 eventLoop;

  @Override
  public boolean E() {
    return true;
  }

  // Wakes the blocked thread unless completion happens on that thread itself
  @Override
  public void k(Object state) {
    if (!Intrinsics.areEqual(Thread.currentThread(), this.thread)) {
      // An unpark before the park is not lost: the permit makes the next park return at once.
      LockSupport.unpark(this.thread);
    }
  }

  public BlockingCoroutine(CoroutineContext parentContext, Thread thread, p0 eventLoop) {
    super(parentContext, true);
    this.thread = thread;
    this.eventLoop = eventLoop;
  }
}
