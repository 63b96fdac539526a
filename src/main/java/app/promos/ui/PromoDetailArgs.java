/*
 * Reads the promo detail screen's two navigation flags from a Bundle into a map and exposes them
 * as booleans. fromBundle always stores both keys and defaults a missing one to false. The getters
 * unbox the stored Boolean, so they need the map to have been filled that way first; the public
 * constructor leaves it empty. equals, hashCode and toString all go through the getters.
 */
package app.promos.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PromoDetailArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public PromoDetailArgs() {
    }

    public static PromoDetailArgs fromBundle(Bundle bundle) {
        PromoDetailArgs promoDetailFragmentArgs = new PromoDetailArgs();
        // Setting the class loader before any read lets the bundle unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(PromoDetailArgs.class.getClassLoader());
        // Example: a bundle holding only NavigationFromAlert=true gives the map
        // {NavigationFromAlert=true, NavigationFromYourPromos=false}.
        if (bundle.containsKey("NavigationFromAlert")) {
            promoDetailFragmentArgs.arguments.put("NavigationFromAlert", Boolean.valueOf(bundle.getBoolean("NavigationFromAlert")));
        } else {
            promoDetailFragmentArgs.arguments.put("NavigationFromAlert", Boolean.FALSE);
        }
        if (bundle.containsKey("NavigationFromYourPromos")) {
            promoDetailFragmentArgs.arguments.put("NavigationFromYourPromos", Boolean.valueOf(bundle.getBoolean("NavigationFromYourPromos")));
        } else {
            promoDetailFragmentArgs.arguments.put("NavigationFromYourPromos", Boolean.FALSE);
        }
        return promoDetailFragmentArgs;
    }

    public boolean isNavigationFromAlert() {
        return ((Boolean) this.arguments.get("NavigationFromAlert")).booleanValue();
    }

    public boolean isNavigationFromYourPromos() {
        return ((Boolean) this.arguments.get("NavigationFromYourPromos")).booleanValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PromoDetailArgs.class != obj.getClass()) {
            return false;
        }
        PromoDetailArgs promoDetailFragmentArgs = (PromoDetailArgs) obj;
        // Both key presence and value are compared for each flag, so two instances are equal only
        // when both match.
        if (this.arguments.containsKey("NavigationFromAlert") != promoDetailFragmentArgs.arguments.containsKey("NavigationFromAlert") || isNavigationFromAlert() != promoDetailFragmentArgs.isNavigationFromAlert() || this.arguments.containsKey("NavigationFromYourPromos") != promoDetailFragmentArgs.arguments.containsKey("NavigationFromYourPromos") || isNavigationFromYourPromos() != promoDetailFragmentArgs.isNavigationFromYourPromos()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: both flags false gives 31*31 = 961; alert only gives 32*31 = 992; your-promos
        // only gives 962; both true gives 993.
        return (((isNavigationFromAlert() ? 1 : 0) + 31) * 31) + (isNavigationFromYourPromos() ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PromoDetailFragmentArgs{NavigationFromAlert=");
        builder.append(isNavigationFromAlert());
        builder.append(", NavigationFromYourPromos=");
        builder.append(isNavigationFromYourPromos());
        builder.append("}");
        return builder.toString();
    }
}
