package coroutines.core;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

/**
 * Shared state object of an active job.
 */
public final class ActiveState implements Incomplete {
  /**
   * Single shared instance; with no equals override, equality is identity.
   */
  public static final ActiveState INSTANCE = new ActiveState();

  @Override
  public String toString() { return "Active"; }

  /** The state of a job that is active and has no handlers yet. */
  @Override
  public boolean isActive() { return true; }

  /** No handler list has been made for this state. */
  @Override
  public NodeList getList() { return null; }
}
