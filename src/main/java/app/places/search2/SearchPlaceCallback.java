/*
 * Reports custom place selection, name edits and removals, each keyed by an int.
 */
package app.places.search2;

import com.welnevo.app.domain.entities.CustomPlace;

public interface SearchPlaceCallback {
    void onCustomPlaceSelected(int i, CustomPlace customPlace);

    void onPlaceNameEdited(int i, String str);

    void onPlaceRemoved(int i);
}
