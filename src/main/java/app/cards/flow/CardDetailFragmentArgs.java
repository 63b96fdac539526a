/*
 * Holds the card detail screen's navigation arguments. fromBundle copies the single boolean
 * "NavigationFromAlert" from a Bundle into the arguments map. The getter, equals, hashCode and
 * toString all read that map. A missing key is stored as false, so an instance built by fromBundle
 * always holds the key.
 */
package app.cards.flow;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CardDetailFragmentArgs implements NavArgs {

    /**
     * Raw map keyed by argument name. Values are boxed, so the getter unboxes the Boolean stored
     * under "NavigationFromAlert".
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static CardDetailFragmentArgs fromBundle(Bundle bundle) {
        CardDetailFragmentArgs cardDetailFragmentArgs = new CardDetailFragmentArgs();
        // Lets the Bundle unmarshal its contents with this app's class loader before any value is
        // read.
        bundle.setClassLoader(CardDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("NavigationFromAlert")) {
            boolean navigationFromAlert = bundle.getBoolean("NavigationFromAlert");
            cardDetailFragmentArgs.arguments.put("NavigationFromAlert", navigationFromAlert);
        } else {
            cardDetailFragmentArgs.arguments.put("NavigationFromAlert", false);
        }
        return cardDetailFragmentArgs;
    }

    public boolean getNavigationFromAlert() {
        return (boolean) arguments.get("NavigationFromAlert");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            CardDetailFragmentArgs that = (CardDetailFragmentArgs) object;
            if (arguments.containsKey("NavigationFromAlert") != that.arguments.containsKey("NavigationFromAlert")) {
                return false;
            }
            return getNavigationFromAlert() == that.getNavigationFromAlert();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Only the flag contributes to the hash: true gives 31 * 1 + 1 = 32 and false gives 31.
        int result = 1;
        result = 31 * result + (getNavigationFromAlert() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CardDetailFragmentArgs{"
                + "NavigationFromAlert=" + getNavigationFromAlert()
                + "}";
    }
}
