/*
 * An event loop bound to the thread given at construction, which getThread returns.
 */
package coroutines.core;

import kotlinx.coroutines.EventLoopImplBase;

public final class ThreadEventLoop extends EventLoopImplBase {

  public final Thread thread;

  @Override
  public Thread getThread() {
    return thread;
  }

  public ThreadEventLoop(Thread thread) {
    this.thread = thread;
  }

}
