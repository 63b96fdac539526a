/*
 * Holds the search-location screen's single navigation argument in a map under the key
 * "locationArgument". fromBundle is the only shown way to build it, and it requires that key to be
 * present. equals, hashCode and toString all depend on that stored value.
 */
package app.map.poi;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchLocationArgs implements NavArgs {

    public final HashMap arguments = new HashMap<>();

    public static SearchLocationArgs fromBundle(Bundle bundle) {
        SearchLocationArgs searchLocationArgs = new SearchLocationArgs();
        // The class loader is set before reading, so the bundle can unparcel values that need this
        // app's classes.
        bundle.setClassLoader(SearchLocationArgs.class.getClassLoader());
        // Only the key's presence is checked. A key mapped to null is accepted and stored as null.
        if (bundle.containsKey("locationArgument")) {
            String string = bundle.getString("locationArgument");
            searchLocationArgs.arguments.put("locationArgument", string);
            return searchLocationArgs;
        }
        // Thrown when the key is absent, since no default value exists to fall back on.
        throw new IllegalArgumentException("Required argument \"locationArgument\" is missing and does not have an android:defaultValue");
    }

    public String getLocationArgument() {
        return (String) this.arguments.get("locationArgument");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SearchLocationArgs.class != obj.getClass()) {
            return false;
        }
        SearchLocationArgs searchLocationArgs = (SearchLocationArgs) obj;
        // Key presence is compared as well as the value. So an empty instance and one holding a
        // null value are unequal, although both hash to 31.
        if (this.arguments.containsKey("locationArgument") != searchLocationArgs.arguments.containsKey("locationArgument")) {
            return false;
        }
        if (getLocationArgument() == null ? searchLocationArgs.getLocationArgument() == null : getLocationArgument().equals(searchLocationArgs.getLocationArgument())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null value gives 31; otherwise the result is 31 plus the string's hash.
        return 31 + (getLocationArgument() != null ? getLocationArgument().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SearchLocationFragmentArgs{locationArgument=");
        builder.append(getLocationArgument());
        builder.append("}");
        return builder.toString();
    }
}
