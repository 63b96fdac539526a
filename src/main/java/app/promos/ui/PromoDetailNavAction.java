/*
 * A navigation action from the your-promos list to the promo detail, carrying the same two boolean
 * flags that PromoDetailArgs reads back. Each getArguments call builds a new Bundle with both keys
 * written, using false for any flag missing from the map, so the receiving fromBundle finds both
 * keys present. Both constructors start with an empty map, and the class has no setters of its
 * own.
 */
package app.promos.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welnevo.welnevo.R;

import java.util.HashMap;

public class PromoDetailNavAction implements NavDirections {
    public final HashMap arguments;

    public PromoDetailNavAction() {
        this.arguments = new HashMap();
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        // This nav graph action id is also folded into hashCode and included in toString.
        return R.id.action_yourPromosDest_to_promoDetaiDest;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        // A new Bundle is built on every call, so changing a returned bundle does not alter the
        // action's map.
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

    /**
     * An absent flag reads as false, as in getArguments. equals, hashCode and toString call these
     * getters.
     */
    public boolean isNavigationFromAlert() {
        return Boolean.TRUE.equals(this.arguments.get("NavigationFromAlert"));
    }

    public boolean isNavigationFromYourPromos() {
        return Boolean.TRUE.equals(this.arguments.get("NavigationFromYourPromos"));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PromoDetailNavAction.class != obj.getClass()) {
            return false;
        }
        PromoDetailNavAction promoDetailNavAction = (PromoDetailNavAction) obj;
        // Presence is compared as well as value, so an explicit false and an absent key are not
        // equal, even though both read as false.
        if (this.arguments.containsKey("NavigationFromAlert") != promoDetailNavAction.arguments.containsKey("NavigationFromAlert") || isNavigationFromAlert() != promoDetailNavAction.isNavigationFromAlert() || this.arguments.containsKey("NavigationFromYourPromos") != promoDetailNavAction.arguments.containsKey("NavigationFromYourPromos") || isNavigationFromYourPromos() != promoDetailNavAction.isNavigationFromYourPromos()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same mix as PromoDetailArgs, then times 31 plus the action id. With both flags
        // false this is 961*31 + id = 29791 + id.
        return (((((isNavigationFromAlert() ? 1 : 0) + 31) * 31) + (isNavigationFromYourPromos() ? 1 : 0)) * 31) + R.id.action_yourPromosDest_to_promoDetaiDest;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ActionYourPromosDestToPromoDetaiDest(actionId=");
        builder.append(getActionId());
        builder.append("){NavigationFromAlert=");
        builder.append(isNavigationFromAlert());
        builder.append(", NavigationFromYourPromos=");
        builder.append(isNavigationFromYourPromos());
        builder.append("}");
        return builder.toString();
    }

    /**
     * The marker argument is unused; the result is the same as from the no-argument constructor.
     */
    public PromoDetailNavAction(DefaultArgsMarker defaultArgsMarker) {
        this.arguments = new HashMap();
    }
}
