/*
 * Navigation arguments for the change-station confirmation screen, made of three boolean flags
 * kept in a map. fromBundle fills all three flags, taking each from the Bundle or using a default:
 * ComesFromCardDetail true, hasCardSelected true, hasCardError false. equals, hashCode and
 * toString are all built on the three getters.
 */
package app.cards.flow;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.text.MessageBuilder;

public class ChangeMineTroConfirmArgs implements NavArgs {
    /**
     * The getters unbox whatever the map holds for their key. The key must therefore be present
     * with a Boolean value, which fromBundle always ensures.
     */
    public final HashMap arguments = new HashMap();

    public static ChangeMineTroConfirmArgs fromBundle(Bundle bundle) {
        ChangeMineTroConfirmArgs changeMineTroConfirmFragmentArgs = new ChangeMineTroConfirmArgs();
        // This sets the Bundle's class loader to this class's loader before any value is read from
        // it.
        bundle.setClassLoader(ChangeMineTroConfirmArgs.class.getClassLoader());
        // A missing key falls back to its default. A present key is copied even when its value is
        // false.
        if (bundle.containsKey("ComesFromCardDetail")) {
            boolean z = bundle.getBoolean("ComesFromCardDetail");
            changeMineTroConfirmFragmentArgs.arguments.put("ComesFromCardDetail", Boolean.valueOf(z));
        } else {
            changeMineTroConfirmFragmentArgs.arguments.put("ComesFromCardDetail", Boolean.TRUE);
        }
        if (bundle.containsKey("hasCardSelected")) {
            boolean z2 = bundle.getBoolean("hasCardSelected");
            changeMineTroConfirmFragmentArgs.arguments.put("hasCardSelected", Boolean.valueOf(z2));
        } else {
            changeMineTroConfirmFragmentArgs.arguments.put("hasCardSelected", Boolean.TRUE);
        }
        if (bundle.containsKey("hasCardError")) {
            boolean z3 = bundle.getBoolean("hasCardError");
            changeMineTroConfirmFragmentArgs.arguments.put("hasCardError", Boolean.valueOf(z3));
        } else {
            changeMineTroConfirmFragmentArgs.arguments.put("hasCardError", Boolean.FALSE);
        }
        return changeMineTroConfirmFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ChangeMineTroConfirmArgs.class == obj.getClass()) {
            ChangeMineTroConfirmArgs changeMineTroConfirmFragmentArgs = (ChangeMineTroConfirmArgs) obj;
            // Two instances are equal only if each key is present in both or absent in both, and
            // each flag has the same value.
            return this.arguments.containsKey("ComesFromCardDetail") == changeMineTroConfirmFragmentArgs.arguments.containsKey("ComesFromCardDetail") && isComesFromCardDetail() == changeMineTroConfirmFragmentArgs.isComesFromCardDetail() && this.arguments.containsKey("hasCardSelected") == changeMineTroConfirmFragmentArgs.arguments.containsKey("hasCardSelected") && isHasCardSelected() == changeMineTroConfirmFragmentArgs.isHasCardSelected() && this.arguments.containsKey("hasCardError") == changeMineTroConfirmFragmentArgs.arguments.containsKey("hasCardError") && isHasCardError() == changeMineTroConfirmFragmentArgs.isHasCardError();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A 31-based hash over the three flags in a fixed order. For example, true, true, false
        // gives ((1+31)*31+1)*31+0 = 30783, and all false gives 29791.
        return (((((isComesFromCardDetail() ? 1 : 0) + 31) * 31) + (isHasCardSelected() ? 1 : 0)) * 31) + (isHasCardError() ? 1 : 0);
    }

    @Override
    public String toString() {
        return MessageBuilder.newBuilder("ChangeMineTroConfirmFragmentArgs{ComesFromCardDetail=").append(isComesFromCardDetail()).append(", hasCardSelected=").append(isHasCardSelected()).append(", hasCardError=").append(isHasCardError()).append("}").toString();
    }

    public boolean isComesFromCardDetail() {
        return ((Boolean) this.arguments.get("ComesFromCardDetail")).booleanValue();
    }

    public boolean isHasCardError() {
        return ((Boolean) this.arguments.get("hasCardError")).booleanValue();
    }

    public boolean isHasCardSelected() {
        return ((Boolean) this.arguments.get("hasCardSelected")).booleanValue();
    }
}
