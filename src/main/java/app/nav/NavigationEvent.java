/*
 * Defines the kinds of navigation request as subclasses of one abstract type. To and
 * FromRootToChild carry NavDirections, NavigateTo and BackTo carry a destination id, and Up has a
 * shared instance. The subclasses with fields compare by that field in equals, so two events
 * naming the same target are equal.
 */
package app.nav;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation events posted by {@link NavigationViewModel}.
 */
public abstract class NavigationEvent {

  public NavigationEvent() { }

  public final static class To extends NavigationEvent {
    public final NavDirections directions;

    public To(NavDirections directions) {
      super();
      Intrinsics.checkNotNullParameter(directions, "directions");
      this.directions = directions;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) { return true; }
      if (!(other instanceof To)) { return false; }
      var otherAsTo = (To) other;
      if (!Intrinsics.areEqual(directions, otherAsTo.directions)) { return false; }
      return true;
    }

    @Override
    public int hashCode() {
      return directions != null ? directions.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "To(directions=" + directions + ")";
    }
  }

  public final static class BackTo extends NavigationEvent {
    /**
     * Unlike NavigateTo, this field is mutable and set by no constructor, so it stays 0 until a
     * caller assigns it.
     */
    public int destinationId;

    @Override
    public boolean equals(Object other) {
      if (this == other) { return true; }
      return other instanceof BackTo && ((BackTo)other).destinationId == destinationId ;
    }

    @Override
    public int hashCode() { return 0; }

    @Override
    public String toString() { return "BackTo(destinationId=" + destinationId + ")"; }
  }

  public final static class NavigateTo extends NavigationEvent {
    public final int destinationId;

    public NavigateTo(int arg){
      super();
      this.destinationId = arg;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) { return true; }
      if (!(other instanceof NavigateTo)) { return false; }
      if (destinationId == ((NavigateTo) other).destinationId) { return true; }
      return false;
    }

    /**
     * The id itself is the hash, so NavigateTo(7) hashes to 7, matching equals, which compares
     * only the ids.
     */
    @Override
    public int hashCode() { return destinationId; }

    @Override
    public String toString() {
      return "NavigateTo(destinationId=" + destinationId + ")";
    }
  }

  public static final class Up extends NavigationEvent {
    /**
     * Up does not override equals, so two Up events are equal only when they are the same object;
     * NavigationViewModel.navigateUp posts this shared one.
     */
    public static final Up instance = new Up();

    public Up() { super(); }
  }

  public final static class FromRootToChild extends NavigationEvent {
    public final NavDirections directions;

    public FromRootToChild(NavDirections directions) {
      super();
      Intrinsics.checkNotNullParameter(directions, "directions");
      this.directions = directions;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) { return true; }
      if (!(other instanceof FromRootToChild)) { return false; }
      var otherAsTC = (FromRootToChild) other;
      if (!Intrinsics.areEqual(directions, otherAsTC.directions)) { return false; }
      return true;
    }

    @Override
    public int hashCode() {
      return directions != null ? directions.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "FromRootToChild(directions=" + directions + ")";
    }
  }
}
