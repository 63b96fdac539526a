/*
 * Turns navigation requests into one-shot Event-wrapped NavigationEvents posted to the events
 * LiveData, dropping quick repeats. navigate and navigateFromRoot debounce by action id through
 * allowDirection, while navigateToDestination keeps its own last id and time; navigateUp always
 * posts. Each check records the current request as the last one, whether or not it passes.
 */
package app.nav;

import app.livedata.event.Event;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public class NavigationViewModel {

  public MutableLiveData<Event<NavigationEvent>> events = new MutableLiveData<>();
  public Integer lastDirectionId;
  public Long lastDirectionTime;
  public Integer lastDestinationId;
  public Long lastDestinationTime;
  // A repeat of the same navigation within this many milliseconds is ignored.
  public final int debounceMillis = 500;

  public final void navigateUp() {
    events.postValue(new Event<>(NavigationEvent.Up.instance));
  }

  /**
   * Rejects only a repeat of the last action id within debounceMillis. For example, with id 5 seen
   * at t=1000, a second 5 at t=1400 gives 400 <= 500 and returns false, while one at t=1600
   * passes.
   */
  public final boolean allowDirection(int arg) {
    long now = System.currentTimeMillis();
    Integer lastDirectionId = this.lastDirectionId;
    boolean value = true;
    if (lastDirectionId != null && arg == lastDirectionId.intValue()) {
      long currentLastDirectionTime = this.lastDirectionTime != null ?
          this.lastDirectionTime.longValue() : 0L;
      if (now - currentLastDirectionTime <= (long) this.debounceMillis) {
        value = false;
      }
    }
    // The time is updated even on rejection, so the same id sent every 300 ms keeps being refused
    // after the first.
    lastDirectionTime = now;
    this.lastDirectionId = arg;
    return value;
  }

  public final void navigate(NavDirections directions) {
    Intrinsics.checkNotNullParameter(directions, "directions");
    int id = directions.getActionId();
    if (allowDirection(id)) {
      events.postValue(new Event<>(new NavigationEvent.To(directions)));
    }
  }

  public final void navigateFromRoot(NavDirections directions) {
    Intrinsics.checkNotNullParameter(directions, "directions");
    int id = directions.getActionId();
    if (allowDirection(id)) {
      events.postValue(new Event<>(new NavigationEvent.FromRootToChild(directions)));
    }
  }

  public final void navigateToDestination( int destinationId) {
    boolean value = false;
    long now = System.currentTimeMillis();
    Integer lastDestinationId = this.lastDestinationId;
    if (lastDestinationId == null || destinationId != lastDestinationId.intValue()) {
      value = true;
    } else {
      long currentLastDestinationTime = this.lastDestinationTime != null ?
          this.lastDestinationTime.longValue() : 0L;
      if (now - currentLastDestinationTime > (long) this.debounceMillis) {
        value = true;
      }
    }
    lastDestinationTime = now;
    this.lastDestinationId = destinationId;
    if (value) {
      events.postValue(new Event<>(new NavigationEvent.NavigateTo(destinationId)));
    }
  }


}
