package app.nav;

import app.livedata.event.Event;

import t1.r.p;
import t1.v.o;

import x1.n.c.h;

public class NavigationViewModel {

  public p<Event<NavigationEvent>> events = new p<>();
  public Integer lastDirectionId;
  public Long lastDirectionTime;
  public Integer lastDestinationId;
  public Long lastDestinationTime;
  // A repeat of the same navigation within this many milliseconds is ignored.
  public final int debounceMillis = 500;

  public final void navigateUp() {
    // navigateUp is never debounced.
    events.i(new Event<>(NavigationEvent.Up.instance));
  }

  /**
   * Rejects the same id repeated within debounceMillis, with exactly 500 ms still rejected. Time
   * and id are recorded even on rejection, so rapid repeats keep extending the window. For taps at
   * 0, 400 and 800 ms, only the first passes.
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
    lastDirectionTime = now;
    this.lastDirectionId = arg;
    return value;
  }

  /**
   * navigate and navigateFromRoot share one debounce state, so the same id through either within
   * the window is dropped.
   */
  public final void navigate(o directions) {
    h.e(directions, "directions");
    int id = directions.b();
    if (allowDirection(id)) {
      events.i(new Event<>(new NavigationEvent.To(directions)));
    }
  }

  public final void navigateFromRoot(o directions) {
    h.e(directions, "directions");
    int id = directions.b();
    if (allowDirection(id)) {
      events.i(new Event<>(new NavigationEvent.FromRootToChild(directions)));
    }
  }

  /**
   * Debounced like allowDirection, but with its own id and time, so it never blocks or is blocked
   * by direction calls.
   */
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
      events.i(new Event<>(new NavigationEvent.NavigateTo(destinationId)));
    }
  }


}
