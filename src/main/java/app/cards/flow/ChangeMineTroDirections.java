/*
 * Navigation directions for one action, carrying three boolean flags kept in a public map.
 * getArguments writes every flag into the bundle and fills absent ones with defaults:
 * ComesFromCardDetail true, hasCardSelected true, hasCardError false. The getters apply the same
 * defaults. equals compares both presence and value, while hashCode uses values only. Neither
 * constructor adds anything, so callers set flags by writing to the map.
 */
package app.cards.flow;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welnevo.welnevo.R;

import java.util.HashMap;

public class ChangeMineTroDirections implements NavDirections {
    /**
     * Public and mutable; keys are the exact flag names used below.
     */
    public final HashMap arguments = new HashMap();

    public ChangeMineTroDirections() {
    }

    /**
     * The argument is ignored; the map starts empty just as with the no-argument constructor.
     */
    public ChangeMineTroDirections(CardsConstants cardsConstants) {
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("ComesFromCardDetail")) {
            // A non-Boolean value throws ClassCastException here, and a null value fails on
            // booleanValue.
            result.putBoolean("ComesFromCardDetail", ((Boolean) this.arguments.get("ComesFromCardDetail")).booleanValue());
        } else {
            result.putBoolean("ComesFromCardDetail", true);
        }
        if (this.arguments.containsKey("hasCardSelected")) {
            result.putBoolean("hasCardSelected", ((Boolean) this.arguments.get("hasCardSelected")).booleanValue());
        } else {
            result.putBoolean("hasCardSelected", true);
        }
        if (this.arguments.containsKey("hasCardError")) {
            result.putBoolean("hasCardError", ((Boolean) this.arguments.get("hasCardError")).booleanValue());
        } else {
            result.putBoolean("hasCardError", false);
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_changeCardMineTroDest_to_changeMineTroConfirmDest;
    }

    /**
     * An absent flag reads as the default that getArguments applies.
     */
    public boolean getComesFromCardDetail() {
        // Any value other than Boolean.FALSE, including null, reads as true.
        return !Boolean.FALSE.equals(this.arguments.get("ComesFromCardDetail"));
    }

    public boolean getHasCardSelected() {
        return !Boolean.FALSE.equals(this.arguments.get("hasCardSelected"));
    }

    public boolean getHasCardError() {
        // Only Boolean.TRUE reads as true, so absent or null gives false.
        return Boolean.TRUE.equals(this.arguments.get("hasCardError"));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ChangeMineTroDirections.class != object.getClass()) {
            return false;
        }
        ChangeMineTroDirections that = (ChangeMineTroDirections) object;
        // Presence counts, so a flag set explicitly to its default is not equal to the same flag
        // left absent, although both give the same hash.
        if (this.arguments.containsKey("ComesFromCardDetail") != that.arguments.containsKey("ComesFromCardDetail") || getComesFromCardDetail() != that.getComesFromCardDetail() || this.arguments.containsKey("hasCardSelected") != that.arguments.containsKey("hasCardSelected") || getHasCardSelected() != that.getHasCardSelected() || this.arguments.containsKey("hasCardError") != that.arguments.containsKey("hasCardError") || getHasCardError() != that.getHasCardError()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With all defaults the result is ((((1+31)*31+1)*31+0)*31) = 954273, plus the action id.
        return (((((((getComesFromCardDetail() ? 1 : 0) + 31) * 31) + (getHasCardSelected() ? 1 : 0)) * 31) + (getHasCardError() ? 1 : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionChangeCardMineTroDestToChangeMineTroConfirmDest(actionId=" + getActionId() + "){ComesFromCardDetail=" + getComesFromCardDetail() + ", hasCardSelected=" + getHasCardSelected() + ", hasCardError=" + getHasCardError() + "}";
    }
}
