/*
 * Navigation arguments for the card vinculation form, holding one boolean, ComesFromCardDetail, in
 * a map. fromBundle always stores that key, so the getter's unboxing has a value on instances it
 * builds. equals, hashCode and toString all depend on that single value.
 */
package app.cards.flow;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.text.MessageBuilder;

public class CarrefourCardVinculationFormFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; fromBundle puts exactly one entry into it.
     */
    public final HashMap values = new HashMap<>();

    public static CarrefourCardVinculationFormFragmentArgs fromBundle(Bundle bundle) {
        CarrefourCardVinculationFormFragmentArgs carrefourCardVinculationFormFragmentArgs = new CarrefourCardVinculationFormFragmentArgs();
        // Sets the loader the bundle uses when it unpacks stored values, before any key is read.
        bundle.setClassLoader(CarrefourCardVinculationFormFragmentArgs.class.getClassLoader());
        // A missing key becomes false, e.g. an empty bundle gives getComesFromCardDetail() ==
        // false.
        if (bundle.containsKey("ComesFromCardDetail")) {
            carrefourCardVinculationFormFragmentArgs.values.put("ComesFromCardDetail", Boolean.valueOf(bundle.getBoolean("ComesFromCardDetail")));
        } else {
            carrefourCardVinculationFormFragmentArgs.values.put("ComesFromCardDetail", Boolean.FALSE);
        }
        return carrefourCardVinculationFormFragmentArgs;
    }

    public boolean getComesFromCardDetail() {
        return ((Boolean) this.values.get("ComesFromCardDetail")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CarrefourCardVinculationFormFragmentArgs.class != obj.getClass()) {
            return false;
        }
        CarrefourCardVinculationFormFragmentArgs carrefourCardVinculationFormFragmentArgs = (CarrefourCardVinculationFormFragmentArgs) obj;
        if (this.values.containsKey("ComesFromCardDetail") != carrefourCardVinculationFormFragmentArgs.values.containsKey("ComesFromCardDetail") || getComesFromCardDetail() != carrefourCardVinculationFormFragmentArgs.getComesFromCardDetail()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives 32 for true and 31 for false, consistent with equals.
        return 31 + (getComesFromCardDetail() ? 1 : 0);
    }

    @Override
    public String toString() {
        return MessageBuilder.startBuilder("CarrefourCardVinculationFormFragmentArgs{ComesFromCardDetail=").append(getComesFromCardDetail()).append("}").toString();
    }
}
