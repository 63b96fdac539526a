/*
 * Success callback of a Places fetch request that passes the fetched place on to the search input
 * this listener was created for.
 */
package app.places.popup;

import com.welnevo.app.presentation.places.widgets.SearchPlaceInput;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceFetchSuccessListener implements OnSuccessListener<FetchPlaceResponse> {
    public final SearchPlaceInput searchInput;

    public PlaceFetchSuccessListener(SearchPlaceInput searchPlaceInput) {
        this.searchInput = searchPlaceInput;
    }

    public void onSuccess(FetchPlaceResponse response) {
        // A null response is ignored, and the input is left unchanged.
        if (response != null) {
            SearchPlaceInput searchPlaceInput = this.searchInput;
            Place placeResponse = response.getPlace();
            // The place inside a non-null response must itself be non-null, or this check throws.
            Intrinsics.checkNotNullExpressionValue(placeResponse, "response.place");
            SearchPlaceInput.onPlaceFetched(searchPlaceInput, placeResponse);
        }
    }
}
