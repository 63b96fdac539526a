/*
 * Navigation directions for one fixed action. A single locationArgument string is kept in a map,
 * copied into a Bundle for the destination, and paired with the action id from R. Equality
 * compares only that argument, while the hash also mixes in the action id.
 */
package app.mobility.options;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welnevo.welnevo.R;

import java.util.HashMap;

public class ActionToSearchLocation implements NavDirections {
  public final HashMap arguments = new HashMap<>();

  /**
   * The key is stored even when locationArgument is null, so containsKey stays true. The marker
   * argument is ignored.
   */
  public ActionToSearchLocation(String locationArgument, ActionArgsMarker actionargsmarker) {
    arguments.put("locationArgument", locationArgument);

  }

  @Override
  public Bundle getArguments() {

    Bundle bundle = new Bundle();

    // After construction the key is always present, so a null argument is still written as a null
    // string entry.
    if (arguments.containsKey("locationArgument")) {
      bundle.putString("locationArgument", (String) arguments.get("locationArgument"));
    }

    return bundle;
  }

  public String getLocationArgument() {
    return (String) arguments.get("locationArgument");
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (object == null || ActionToSearchLocation.class != object.getClass()) {
      return false;
    }

    ActionToSearchLocation that = (ActionToSearchLocation) object;

    return arguments.containsKey("locationArgument") == that.arguments.containsKey("locationArgument")
        && (getLocationArgument() != null ? getLocationArgument().equals(that.getLocationArgument()) : that.getLocationArgument() == null);
  }

  public int hashCode() {
    int result = 1;
    result = 31 * result + (getLocationArgument() != null ? getLocationArgument().hashCode() : 0);
    // Worked example: with a null argument, result goes from 1 to 31, then to 961 plus the action
    // id.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionMobilityOptionsDestToSearchLocationDest(actionId="
        + R.id.action_MobilityOptionsDest_to_searchLocationDest + "){"
        + "locationArgument="
        + getLocationArgument()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_MobilityOptionsDest_to_searchLocationDest;
  }
}
