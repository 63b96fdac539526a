/*
 * Defines access to the chosen origin and destination, whether an origin was set, the current
 * location and a locating flag. It also declares an operation that swaps origin and destination.
 */
package app.directions;

import com.welnevo.app.domain.entities.CustomPlace;

public interface PlacesStore {
    CustomPlace getDestination();

    CustomPlace getLocation();

    CustomPlace getOrigin();

    boolean isLocating();

    boolean isOriginSet();

    void setDestination(CustomPlace place);

    void setLocating(boolean locating);

    void setLocation(CustomPlace place);

    void setOrigin(CustomPlace place);

    void setOriginSet(boolean originSet);

    void swapPlaces();
}
