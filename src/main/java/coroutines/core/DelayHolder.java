package coroutines.core;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DefaultExecutorKt;

public final class DelayHolder {
  public DelayHolder() {
  }

  /**
   * Shared default Delay, read once from kotlinx.coroutines' default delay when this class initialises.
   */
  public static final Delay DEFAULT_DELAY = DefaultExecutorKt.getDefaultDelay();

}
