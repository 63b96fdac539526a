package coroutines.core;

import coroutines.core.q0;

public final class ThreadEventLoop extends q0 {

  public final Thread thread;

  @Override
  public Thread o0() {
    // The field is final, so o0 always returns the constructor's thread.
    return thread;
  }

  public ThreadEventLoop(Thread thread) {
    this.thread = thread;
  }

}
