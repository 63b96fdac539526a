package coroutines.core;

import coroutines.core.c0;

public final class DelayHolder {
  public DelayHolder() {
  }

  /**
   * Shared default Delay, read once from c0.l when this class initialises.
   */
  public static final Delay DEFAULT_DELAY = c0.l;

}
