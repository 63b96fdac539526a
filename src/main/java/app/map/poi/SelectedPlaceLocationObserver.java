/*
 * Moves the fragment's selected place to each new LatLng. It replaces the place with a new
 * CustomPlace that keeps the same id, name, address and locality. When no place is selected, the
 * location is ignored.
 */
package app.map.poi;

import androidx.lifecycle.Observer;
import com.welnevo.app.domain.entities.CustomPlace;
import com.welnevo.app.presentation.map.SearchLocationFragment;
import com.google.android.gms.maps.model.LatLng;

public final class SelectedPlaceLocationObserver<T> implements Observer {
    public final SearchLocationFragment fragment;

    public SelectedPlaceLocationObserver(SearchLocationFragment searchLocationFragment) {
        this.fragment = searchLocationFragment;
    }

    @Override
    public void onChanged(Object o) {
        LatLng latLng = (LatLng) o;
        // The later null checks re-read selectedPlace each time. Within one call on one thread
        // they all take the non-null branch once this test passes.
        if (this.fragment.selectedPlace != null) {
            SearchLocationFragment searchLocationFragment = this.fragment;
            CustomPlace customPlace = searchLocationFragment.selectedPlace;
            Object obj = null;
            String id = customPlace != null ? customPlace.getId() : null;
            CustomPlace customPlace2 = this.fragment.selectedPlace;
            String name = customPlace2 != null ? customPlace2.getName() : null;
            CustomPlace customPlace3 = this.fragment.selectedPlace;
            String address = customPlace3 != null ? customPlace3.getAddress() : null;
            CustomPlace customPlace4 = this.fragment.selectedPlace;
            if (customPlace4 != null) {
                obj = customPlace4.getLocality();
            }
            // A new object is assigned rather than the old one being changed. Only the location
            // differs from the previous place.
            searchLocationFragment.selectedPlace = new CustomPlace(id, name, address, (String) obj, latLng);
        }
    }
}
