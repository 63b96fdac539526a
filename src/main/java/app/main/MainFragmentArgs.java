/*
 * Holds the two string arguments, screenId and filter, read from a Bundle. fromBundle fills
 * values: it requires both keys, rejects a null screenId and accepts a null filter. The getters
 * then read straight from the map. equals, hashCode and toString compare or print those two
 * entries.
 */
package app.main;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MainFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap<>();

    public static MainFragmentArgs fromBundle(Bundle bundle) {
        MainFragmentArgs mainFragmentArgs = new MainFragmentArgs();
        // Sets the class loader so the Bundle can unmarshal its contents with this app's classes
        // before any key is read.
        bundle.setClassLoader(MainFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("screenId")) {
            String str = bundle.getString("screenId");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"screenId\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("filter")) {
                mainFragmentArgs.values.put("screenId", str);
                mainFragmentArgs.values.put("filter", bundle.getString("filter"));
                return mainFragmentArgs;
            } else {
                throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"screenId\" is missing and does not have an android:defaultValue");
        }
    }

    public String getFilter() {
        return (String) this.values.get("filter");
    }

    public String getScreenId() {
        return (String) this.values.get("screenId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class objectClass = object.getClass();
            if (MainFragmentArgs.class == objectClass) {
                MainFragmentArgs that = (MainFragmentArgs) object;
                if (this.values.containsKey("screenId") != that.values.containsKey("screenId")) {
                    return false;
                }
                // Null-safe comparison, so two null screenIds count as equal.
                if (getScreenId() != null ? !getScreenId().equals(that.getScreenId()) : that.getScreenId() != null) {
                    return false;
                }
                if (this.values.containsKey("filter") != that.values.containsKey("filter")) {
                    return false;
                }
                if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Example: screenId "a" (hashCode 97) and a null filter give (97+31)*31 + 0 = 3968.
        return (((getScreenId() != null ? getScreenId().hashCode() : 0) + 31) * 31) + (getFilter() != null ? getFilter().hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MainFragmentArgs{screenId=");
        builder.append(getScreenId());
        builder.append(", filter=");
        builder.append(getFilter());
        builder.append("}");
        return builder.toString();
    }

    /**
     * A bare instance has an empty map, and its getters return null until entries are put.
     */
    public MainFragmentArgs() {
    }
}
