/*
 * Navigation directions for the action from route detail to POI detail, carrying two boolean
 * flags, NavigationFromAlert and NavigationFromYourPromos, in a map. getArguments copies both into
 * a Bundle, with false for a missing flag, and the getters read them the same way. equals,
 * hashCode and toString are built on the flags and the fixed action id.
 */
package app.planroute;

import android.os.Bundle;

import com.welnevo.welnevo.R;

import java.util.HashMap;

public class PoiDetailNavArgs implements androidx.navigation.NavDirections {
    /**
     * Keys are the two flag names; values must be Boolean, since getArguments casts them.
     */
    public final HashMap arguments;

    /**
     * Starts with no flags, so every flag reads false.
     */
    public PoiDetailNavArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Both keys are always written, so the destination sees an explicit false for a flag that was
     * never put.
     */
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("NavigationFromAlert")) {
            bundle.putBoolean("NavigationFromAlert", ((Boolean) this.arguments.get("NavigationFromAlert")).booleanValue());
        } else {
            bundle.putBoolean("NavigationFromAlert", false);
        }
        if (this.arguments.containsKey("NavigationFromYourPromos")) {
            bundle.putBoolean("NavigationFromYourPromos", ((Boolean) this.arguments.get("NavigationFromYourPromos")).booleanValue());
        } else {
            bundle.putBoolean("NavigationFromYourPromos", false);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_planRouteDetailDest_to_planRoutePoiDetailFragment;
    }

    /**
     * A flag that was never put reads as false, as in getArguments().
     */
    public boolean getNavigationFromAlert() {
        return Boolean.TRUE.equals(this.arguments.get("NavigationFromAlert"));
    }

    public boolean getNavigationFromYourPromos() {
        return Boolean.TRUE.equals(this.arguments.get("NavigationFromYourPromos"));
    }

    /**
     * A flag put as false differs from a missing one: both read false, yet containsKey differs, so
     * equals returns false even though hashCode matches.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so a subclass instance is never equal.
        if (obj == null || PoiDetailNavArgs.class != obj.getClass()) {
            return false;
        }
        PoiDetailNavArgs poiDetailNavArgs = (PoiDetailNavArgs) obj;
        // Equal only when both flags are present in the same way and hold the same values.
        if (this.arguments.containsKey("NavigationFromAlert") != poiDetailNavArgs.arguments.containsKey("NavigationFromAlert") || getNavigationFromAlert() != poiDetailNavArgs.getNavigationFromAlert() || this.arguments.containsKey("NavigationFromYourPromos") != poiDetailNavArgs.arguments.containsKey("NavigationFromYourPromos") || getNavigationFromYourPromos() != poiDetailNavArgs.getNavigationFromYourPromos()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For alert true and promos false: ((1 + 31) * 31 + 0) * 31 = 30752, plus the action id.
        return (((((getNavigationFromAlert() ? 1 : 0) + 31) * 31) + (getNavigationFromYourPromos() ? 1 : 0)) * 31) + R.id.action_planRouteDetailDest_to_planRoutePoiDetailFragment;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ActionPlanRouteDetailDestToPlanRoutePoiDetailFragment(actionId=").append(R.id.action_planRouteDetailDest_to_planRoutePoiDetailFragment).append("){NavigationFromAlert=");
        builder.append(getNavigationFromAlert());
        builder.append(", NavigationFromYourPromos=");
        builder.append(getNavigationFromYourPromos());
        builder.append("}");
        return builder.toString();
    }

    /**
     * The placeholder is ignored; this builds the same empty map as the no-argument constructor.
     */
    public PoiDetailNavArgs(PlaceholderArgs placeholder) {
        this.arguments = new HashMap();
    }
}
