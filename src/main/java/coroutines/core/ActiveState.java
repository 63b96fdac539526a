package coroutines.core;

import coroutines.core.m1;

/**
 * Shared state object of an active job.
 */
public final class ActiveState implements m1 {
  /**
   * Single shared instance; with no equals override, equality is identity.
   */
  public static final ActiveState INSTANCE = new ActiveState();

  @Override
  public String toString() { return "Active"; }
}
