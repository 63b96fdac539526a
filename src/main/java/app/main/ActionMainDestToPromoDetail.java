/*
 * Describes one navigation action to the promo detail destination, carrying two boolean flags in a
 * map and turning them into a Bundle for the navigation library. Callers put Boolean values under
 * "NavigationFromAlert" or "NavigationFromYourPromos" into values before handing the action to a
 * NavController. getArguments then writes both keys, with absent ones as false. equals compares
 * key presence as well as flag values, so two actions with the same effective flags can still be
 * unequal.
 */
package app.main;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welnevo.welnevo.R;

import java.util.HashMap;

public class ActionMainDestToPromoDetail implements NavDirections {
    /**
     * Flags are absent until stored. getArguments and the getters fall back to false while a key
     * is absent. equals, hashCode and
     * toString go through the getters.
     */
    public final HashMap values = new HashMap<>();

    public ActionMainDestToPromoDetail() {
    }

    /**
     * The directions argument is not read. The new action starts with no flags stored, like the
     * no-argument constructor.
     */
    public ActionMainDestToPromoDetail(MainDirections directions) {
    }

    @Override
    public int getActionId() {
        return R.id.action_mainDest_to_promoDetailFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("NavigationFromAlert")) {
            // The cast assumes a Boolean is stored. A value of another type throws
            // ClassCastException here, and a stored null throws NullPointerException on unboxing.
            bundle.putBoolean("NavigationFromAlert", ((Boolean) this.values.get("NavigationFromAlert")).booleanValue());
        } else {
            bundle.putBoolean("NavigationFromAlert", false);
        }
        if (this.values.containsKey("NavigationFromYourPromos")) {
            bundle.putBoolean("NavigationFromYourPromos", ((Boolean) this.values.get("NavigationFromYourPromos")).booleanValue());
        } else {
            bundle.putBoolean("NavigationFromYourPromos", false);
        }
        return bundle;
    }

    public boolean getNavigationFromAlert() {
        // Boolean.TRUE.equals yields false for an absent key, a null value or a non-Boolean value,
        // so this getter does not throw.
        return Boolean.TRUE.equals(this.values.get("NavigationFromAlert"));
    }

    public boolean getNavigationFromYourPromos() {
        return Boolean.TRUE.equals(this.values.get("NavigationFromYourPromos"));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class objectClass = object.getClass();
            if (ActionMainDestToPromoDetail.class == objectClass) {
                ActionMainDestToPromoDetail that = (ActionMainDestToPromoDetail) object;
                // Presence is compared before value. An action holding an explicit false is
                // unequal to one with the key absent, although both report false and hash alike.
                if (this.values.containsKey("NavigationFromAlert") != that.values.containsKey("NavigationFromAlert")) {
                    return false;
                }
                if (getNavigationFromAlert() != that.getNavigationFromAlert()) {
                    return false;
                }
                if (this.values.containsKey("NavigationFromYourPromos") != that.values.containsKey("NavigationFromYourPromos")) {
                    return false;
                }
                return getNavigationFromYourPromos() == that.getNavigationFromYourPromos();
            }
        }
        return false;
    }

    public int hashCode() {
        // Folds both flags and the action id in 31-based steps. With both flags false: (0+31)*31 =
        // 961, then 961*31 = 29791, plus the action id.
        return (((((getNavigationFromAlert() ? 1 : 0) + 31) * 31) + (getNavigationFromYourPromos() ? 1 : 0)) * 31) + getActionId();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ActionMainDestToPromoDetailFragment(actionId=");
        builder.append(getActionId());
        builder.append("){NavigationFromAlert=");
        builder.append(getNavigationFromAlert());
        builder.append(", NavigationFromYourPromos=");
        builder.append(getNavigationFromYourPromos());
        builder.append("}");
        return builder.toString();
    }
}
