package app.livedata.event;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking
 * if the [Event]'s content has already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been previously consumed.
 */
public final class EventObserver<T> implements Observer {

  public final Function1<T, Unit> onEventUnhandledContent;

  public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onEventUnhandledContent, "onEventUnhandledContent");
    this.onEventUnhandledContent = (Function1<T, Unit>) onEventUnhandledContent;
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
      if (content != null) { onEventUnhandledContent.invoke(content); }
    }
  }
}
