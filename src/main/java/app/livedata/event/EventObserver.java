package app.livedata.event;

import t1.r.q;

import x1.h;
import x1.n.b.l;

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking
 * if the [Event]'s content has already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been previously consumed.
 */
public final class EventObserver<T> implements q {

  public final l<T, h> onEventUnhandledContent;

  public EventObserver(l<? super T, h> onEventUnhandledContent) {
    x1.n.c.h.e(onEventUnhandledContent, "onEventUnhandledContent");
    this.onEventUnhandledContent = (l<T, h>) onEventUnhandledContent;
  }

  @Override
  public void onChanged(Object event) {
    // A null event is ignored.
    var eventCasted = (Event<T>) event;
    if (eventCasted != null) {
      T content;
      if (eventCasted.handled) {
        content = null;
      } else {
        // Marked handled before delivery, so only the first observer gets the content and later
        // ones get nothing.
        eventCasted.handled = true;
        content = eventCasted.content;
      }
      // Null content is never delivered, even on first handling.
      if (content != null) { onEventUnhandledContent.d(content); }
    }
  }
}
