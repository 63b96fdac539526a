package app.livedata.event;

/**
 * Wraps content that is meant to be consumed only once.
 */
public final class Event<T> {

  public final T content;
  /**
   * Starts false and is set when the content is first delivered; later observers then skip it.
   */
  public boolean handled;

  public Event(T content) {
    this.content = content;
  }
}
