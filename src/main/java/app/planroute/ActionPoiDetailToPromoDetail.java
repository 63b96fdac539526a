/*
 * Describes one navigation action, to the promo detail destination, and carries two boolean
 * arguments in a raw map keyed by argument name. The map starts empty, and every reader falls back
 * to the same defaults for a missing key: NavigationFromYourPromos true, NavigationFromAlert
 * false. getArguments turns the map into the Bundle handed to navigation, and getActionId names
 * the destination action. equals, hashCode and toString are built on the getters.
 */
package app.planroute;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welnevo.welnevo.R;

import java.util.HashMap;

public class ActionPoiDetailToPromoDetail implements NavDirections {
    /**
     * Maps argument name to a Boolean; each stored value must be a non-null Boolean, because the
     * getters and getArguments cast and unbox it, so any other type or a null throws.
     */
    public final HashMap values = new HashMap();

    public ActionPoiDetailToPromoDetail() {
    }

    /**
     * Two instances are equal only when each key is present in both or absent in both and the
     * getter values match. So an instance with NavigationFromYourPromos explicitly set to true is
     * not equal to an empty one, even though both report true.
     */
    @SuppressWarnings("unchecked")

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionPoiDetailToPromoDetail.class != object.getClass()) {
            return false;
        }
        ActionPoiDetailToPromoDetail that = (ActionPoiDetailToPromoDetail) object;
        if (values.containsKey("NavigationFromYourPromos") != that.values.containsKey("NavigationFromYourPromos")) {
            return false;
        }
        if (getNavigationFromYourPromos() != that.getNavigationFromYourPromos()) {
            return false;
        }
        if (values.containsKey("NavigationFromAlert") != that.values.containsKey("NavigationFromAlert")) {
            return false;
        }
        if (getNavigationFromAlert() != that.getNavigationFromAlert()) {
            return false;
        }
        return true;
    }

    /**
     * Uses only getter values, so the explicit-true and default-true cases above hash alike, which
     * equals allows. Defaults (true, false) give 31*1+1 = 32, then 31*32+0 = 992, before the
     * action id term.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getNavigationFromYourPromos() ? 1 : 0);
        result = 31 * result + (getNavigationFromAlert() ? 1 : 0);
        // Mixes in the action id after both flags.
        result = 31 * result + R.id.action_planRoutePoiDetailFragment_to_promoDetailFragment;
        return result;
    }

    @Override
    public String toString() {
        return "ActionPlanRoutePoiDetailFragmentToPromoDetailFragment(actionId=" + getActionId() + "){"
                + "NavigationFromYourPromos=" + getNavigationFromYourPromos()
                + ", NavigationFromAlert=" + getNavigationFromAlert()
                + "}";
    }

    /**
     * Always writes both keys, so the receiving side gets a value even when nothing was set; for
     * an empty map the bundle holds NavigationFromYourPromos=true and NavigationFromAlert=false.
     */
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (values.containsKey("NavigationFromYourPromos")) {
            boolean navigationFromYourPromos = (boolean) values.get("NavigationFromYourPromos");
            __result.putBoolean("NavigationFromYourPromos", navigationFromYourPromos);
        } else {
            __result.putBoolean("NavigationFromYourPromos", true);
        }
        if (values.containsKey("NavigationFromAlert")) {
            boolean navigationFromAlert = (boolean) values.get("NavigationFromAlert");
            __result.putBoolean("NavigationFromAlert", navigationFromAlert);
        } else {
            __result.putBoolean("NavigationFromAlert", false);
        }
        return __result;
    }

    /**
     * The getters unbox the stored value, or return the same default as getArguments when the key
     * is missing. This also applies to equals, hashCode and toString.
     */
    public boolean getNavigationFromYourPromos() {
        return values.containsKey("NavigationFromYourPromos") ? (boolean) values.get("NavigationFromYourPromos") : true;
    }

    public boolean getNavigationFromAlert() {
        return values.containsKey("NavigationFromAlert") ? (boolean) values.get("NavigationFromAlert") : false;
    }

    /**
     * The same resource id is also folded into hashCode.
     */
    @Override
    public int getActionId() {
        return R.id.action_planRoutePoiDetailFragment_to_promoDetailFragment;
    }

    /**
     * Ignores the marker and leaves the map empty, so it behaves exactly like the no-argument
     * constructor.
     */
    public ActionPoiDetailToPromoDetail(EmptyArgsMarker marker) { }
}
