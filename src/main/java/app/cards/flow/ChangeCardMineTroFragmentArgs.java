/*
 * Navigation arguments for ChangeCardMineTroFragment, kept as two boolean flags in a map.
 * fromBundle fills both keys, defaulting each to true, so the getters, equals, hashCode and
 * toString can unbox them safely.
 */
package app.cards.flow;

import android.os.Bundle;

import java.util.HashMap;

import app.text.MessageBuilder;

public class ChangeCardMineTroFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Keys are the exact argument names, and the capital C in ComesFromCardDetail must match how
     * the flag is written into the bundle. A directly constructed instance has an empty map, and
     * its getters then throw a NullPointerException when unboxing.
     */
    public final HashMap arguments = new HashMap();

    public static ChangeCardMineTroFragmentArgs fromBundle(Bundle bundle) {
        ChangeCardMineTroFragmentArgs changeCardMineTroFragmentArgs = new ChangeCardMineTroFragmentArgs();
        bundle.setClassLoader(ChangeCardMineTroFragmentArgs.class.getClassLoader());
        // A missing key becomes true. A present key holding a non-boolean value reads as false,
        // which is the getBoolean default.
        if (bundle.containsKey("ComesFromCardDetail")) {
            changeCardMineTroFragmentArgs.arguments.put("ComesFromCardDetail", Boolean.valueOf(bundle.getBoolean("ComesFromCardDetail")));
        } else {
            changeCardMineTroFragmentArgs.arguments.put("ComesFromCardDetail", Boolean.TRUE);
        }
        if (bundle.containsKey("hasCardSelected")) {
            changeCardMineTroFragmentArgs.arguments.put("hasCardSelected", Boolean.valueOf(bundle.getBoolean("hasCardSelected")));
        } else {
            changeCardMineTroFragmentArgs.arguments.put("hasCardSelected", Boolean.TRUE);
        }
        return changeCardMineTroFragmentArgs;
    }

    public boolean comesFromCardDetail() {
        return ((Boolean) this.arguments.get("ComesFromCardDetail")).booleanValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChangeCardMineTroFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ChangeCardMineTroFragmentArgs changeCardMineTroFragmentArgs = (ChangeCardMineTroFragmentArgs) obj;
        // Two instances are equal only when each flag is present in both or in neither and the
        // values match.
        if (this.arguments.containsKey("ComesFromCardDetail") != changeCardMineTroFragmentArgs.arguments.containsKey("ComesFromCardDetail") || comesFromCardDetail() != changeCardMineTroFragmentArgs.comesFromCardDetail() || this.arguments.containsKey("hasCardSelected") != changeCardMineTroFragmentArgs.arguments.containsKey("hasCardSelected") || hasCardSelected() != changeCardMineTroFragmentArgs.hasCardSelected()) {
            return false;
        }
        return true;
    }

    public boolean hasCardSelected() {
        return ((Boolean) this.arguments.get("hasCardSelected")).booleanValue();
    }

    public int hashCode() {
        // Computed as (a + 31) * 31 + b with true as 1 and false as 0: both flags true give 993,
        // and both false give 961.
        return (((comesFromCardDetail() ? 1 : 0) + 31) * 31) + (hasCardSelected() ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = MessageBuilder.newBuilder("ChangeCardMineTroFragmentArgs{ComesFromCardDetail=");
        builder.append(comesFromCardDetail());
        builder.append(", hasCardSelected=");
        builder.append(hasCardSelected());
        builder.append("}");
        return builder.toString();
    }
}
