/*
 * Reads the two boolean navigation flags from a destination's argument Bundle into a raw map and
 * exposes them through getters. fromBundle is the only shown code that fills the map, and it
 * always stores both keys. An instance built with the no-argument constructor has an empty map,
 * and its getters then throw when unboxing null.
 */
package app.planroute;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PoiDetailFragmentArgs implements NavArgs {
    public final HashMap values;

    public PoiDetailFragmentArgs() {
        this.values = new HashMap();
    }

    public static PoiDetailFragmentArgs fromBundle(Bundle bundle) {
        PoiDetailFragmentArgs __result = new PoiDetailFragmentArgs();
        // Sets the loader the bundle uses if it has to unparcel its contents before the reads
        // below.
        bundle.setClassLoader(PoiDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("NavigationFromAlert")) {
            boolean navigationFromAlert = bundle.getBoolean("NavigationFromAlert");
            __result.values.put("NavigationFromAlert", navigationFromAlert);
        } else {
            __result.values.put("NavigationFromAlert", false);
        }
        if (bundle.containsKey("NavigationFromYourPromos")) {
            boolean navigationFromYourPromos = bundle.getBoolean("NavigationFromYourPromos");
            __result.values.put("NavigationFromYourPromos", navigationFromYourPromos);
        } else {
            // A missing key defaults to false here, whereas ActionPoiDetailToPromoDetail sends
            // true for this key when it was never set.
            __result.values.put("NavigationFromYourPromos", false);
        }
        return __result;
    }

    /**
     * Casting the map's Object value to boolean unboxes it, so a missing key throws
     * NullPointerException.
     */
    public boolean getNavigationFromAlert() {
        return (boolean) values.get("NavigationFromAlert");
    }

    public boolean getNavigationFromYourPromos() {
        return (boolean) values.get("NavigationFromYourPromos");
    }

    /**
     * Compares key presence and then value for each flag; instances from fromBundle always hold
     * both keys, so for them only the values decide.
     */
    @SuppressWarnings("unchecked")

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || PoiDetailFragmentArgs.class != object.getClass()) {
            return false;
        }
        PoiDetailFragmentArgs that = (PoiDetailFragmentArgs) object;
        if (values.containsKey("NavigationFromAlert") != that.values.containsKey("NavigationFromAlert")) {
            return false;
        }
        if (getNavigationFromAlert() != that.getNavigationFromAlert()) {
            return false;
        }
        if (values.containsKey("NavigationFromYourPromos") != that.values.containsKey("NavigationFromYourPromos")) {
            return false;
        }
        if (getNavigationFromYourPromos() != that.getNavigationFromYourPromos()) {
            return false;
        }
        return true;
    }

    /**
     * (false, false) gives 31*1+0 = 31, then 31*31+0 = 961; (true, false) gives 32, then 992.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getNavigationFromAlert() ? 1 : 0);
        result = 31 * result + (getNavigationFromYourPromos() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PlanRoutePoiDetailFragmentArgs{"
                + "NavigationFromAlert=" + getNavigationFromAlert()
                + ", NavigationFromYourPromos=" + getNavigationFromYourPromos()
                + "}";
    }
}
