/*
 * Runs the map screen for places of interest. Navigation hooks from the base presenter become
 * fixed root navigations, and a chosen custom place is drawn as a marker published through
 * markerLiveData. updateMarker first looks up the signed-in user's favorites, then publishMarker
 * takes an icon from the cache or draws it. selectPlace also posts the place-to-POI distance and
 * requests the device location so DistanceUpdateCallback can post the user's distance. It then
 * clears the filters and reloads POIs near the place.
 */
package app.map.poi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.navigation.ActionOnlyNavDirections;

import app.chat.master.MasterDataTextSource;
import app.databinding.ExtensionsKt;
import com.welnevo.app.presentation.login.LoginFragmentDirections;
import app.domain.promotions.GetPromotionsUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.livedata.event.Result;
import app.logging.Logger2;
import app.map.entities.PoiDetail;
import app.map.entities.UiPoi;
import app.poi.usecases.GetFavoritesUseCase;
import app.poi.usecases.GetPoiBitmapDescriptorUseCase;
import app.poi.usecases.GetPoiBitmapUseCase;
import app.poi.usecases.GetPoiDetailUseCase;
import app.poi.usecases.GetPoisInListUseCase;
import app.poi.usecases.GetPoisInProximityUseCase;
import app.poi.usecases.LocationProvider;
import app.poi.usecases.PlacesUseCase;
import app.poi.usecases.PoiLocalRepository;
import app.poi.usecases.SetPoiBitmapsUseCase;
import app.poi.usecases.WebviewUseCase;
import com.welnevo.app.domain.entities.CustomPlace;
import com.welnevo.app.domain.entities.FavoritePoi;
import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.welnevo.R;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ui.mapper.PoiToUiMapper;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PoiMapViewModel extends BasePoiMapPresenter {

    /**
     * The same object passed to the base class, kept here to clear filters and the local POI store
     * before a new nearby search.
     */
    public final PoiLocalRepository filterUseCase;
    public final GetFavoritesUseCase favoritePoiUseCase2;
    public final SessionHelper sessionUseCase3;
    public final SearchLocationRouter routing;
    public final GetPoiBitmapDescriptorUseCase poiBitmapDescriptorUseCase;
    public final PlacesUseCase selectedPlacesUseCase;
    public final LocationProvider locationUseCase;
    /**
     * Set with setValue, so publishMarker must run on the main thread. Each value bundles the
     * place, whether it is the selected location, its favorite flag and an icon that may be null.
     */
    public final androidx.lifecycle.MutableLiveData<CustomLocationData> markerLiveData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Whole meters from the user's current location to the shown POI, posted by
     * DistanceUpdateCallback.
     */
    public final androidx.lifecycle.MutableLiveData<Integer> distanceLiveData = new androidx.lifecycle.MutableLiveData<>();

    /**
     * When non-null, showPois, selectLocation and selectPoi redraw this place's marker.
     */
    public CustomPlace selectedPlace;

    public PoiMapViewModel(
        Logger2 logger,
        Context context,
        GetPoisInProximityUseCase getPoisInProximityUseCase,
        PoiLocalRepository poiFilterUseCase,
        GetPoisInListUseCase getPoisInListUseCase,
        GetPoiDetailUseCase getPoiDetailUseCase,
        SetPoiBitmapsUseCase setPoiBitmapsUseCase,
        GetFavoritesUseCase getFavoritePoiUseCase,
        GetPromotionsUseCase getPromotionsUseCase,
        PoiToUiMapper poiMapper,
        WebviewUseCase webviewUseCase,
        SessionHelper sessionUseCase,
        SearchLocationRouter routing,
        GetPoiBitmapDescriptorUseCase getPoiBitmapDescriptorUseCase,
        PlacesUseCase selectedPlacesUseCase,
        LocationProvider getLocationUseCase,
        MasterDataTextSource loadMasterDataValueUseCase
    ) {
        // The base class takes the session helper before the webview use case, the reverse of this
        // constructor's parameter order.
        super(
            logger,
            context,
            getPoisInProximityUseCase,
            poiFilterUseCase,
            getPoisInListUseCase,
            getPoiDetailUseCase,
            setPoiBitmapsUseCase,
            getFavoritePoiUseCase,
            getPromotionsUseCase,
            poiMapper,
            sessionUseCase,
            webviewUseCase,
            loadMasterDataValueUseCase
        );

        this.filterUseCase = poiFilterUseCase;
        this.favoritePoiUseCase2 = getFavoritePoiUseCase;
        this.sessionUseCase3 = sessionUseCase;
        this.routing = routing;

        this.poiBitmapDescriptorUseCase = getPoiBitmapDescriptorUseCase;
        this.selectedPlacesUseCase = selectedPlacesUseCase;
        this.locationUseCase = getLocationUseCase;

    }

    @Override
    public void showLoading() {
        SessionHelper authenticationUseCase = this.sessionUseCase3;
        // With no signed-in user this goes to the guest webview destination, otherwise to the
        // logged-in one.
        if (authenticationUseCase.getUser() == null) {
            routing.navigateFromRoot(LoginFragmentDirections.actionAnywhereToWebviewDest());
        } else {
            routing.navigateFromRoot(LoginFragmentDirections.actionAnywhereToLoggedWebviewDest());
        }
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showLocationPermission() {
        routing.navigateFromRoot(new ActionOnlyNavDirections(R.id.action_global_to_poiFiltersFragment));
    }

    @Override
    public boolean canGoBack() {
        // Clears the filters as a side effect and returns false every time.
        this.filterUseCase.clearFilters();
        return false;
    }

    @Override
    public void hideLoading() {
        routing.navigateFromRoot(new ActionOnlyNavDirections(R.id.action_global_loginDest));
    }

    @Override
    public void showDefaultLocation() {
        routing.navigateFromRoot(new app.databinding.NavigationDirections.PromoDetailAction());
    }

    @Override
    public void showError() {
        routing.navigateFromRoot(new ActionOnlyNavDirections(R.id.action_global_addToFavoriteFragment));
    }

    @Override
    public void showPois(List<UiPoi> poiList) {
        // With the POI result cleared, a later selectPlace finds no POI detail and skips the
        // distance step.
        poiResultLiveData.setValue(null);
        CustomPlace location = this.selectedPlace;
        if (location != null) this.updateMarker(location, true);
    }

    @Override
    public void selectLocation() {
        // Same steps as showPois.
        poiResultLiveData.setValue(null);
        CustomPlace location = this.selectedPlace;
        if (location != null) this.updateMarker(location, true);
    }

    @Override
    public void selectPoi(String id) {
        CustomPlace location = this.selectedPlace;
        if (location != null) {
            // Redraws the place with the plain place icon before the base class selects the POI.
            this.updateMarker(location, false);
        }

        super.selectPoi(id);
    }

    /**
     * Publishes the marker for place with its favorite flag. With a user id it waits for the
     * favorites use case to call back; without one it publishes at once with the flag false. The
     * flag is a Ref.BooleanRef so the local callback class can write it.
     */
    public final void updateMarker(CustomPlace place, boolean isSelectedLocation) {
        Ref.BooleanRef favoriteFlag = new Ref.BooleanRef();
        favoriteFlag.element = false;
        String userId = this.getUserId();
        final class FavoriteMarkerCallback extends Lambda<Unit>
                implements Function1<Result<? extends List<? extends FavoritePoi>>, Unit> {
            @Override
            public Unit invoke(Result<? extends List<? extends FavoritePoi>> result) {
                if (result instanceof Result.Success) {
                    favoriteFlag.element = PoiMapViewModel.isFavoritePoi(
                        PoiMapViewModel.this,
                        place,
                        (List<? extends FavoritePoi>) ((Result.Success<?>) result).data
                    );
                }
                // Runs whether or not the lookup succeeded, so a failed lookup still publishes the
                // marker as not favorite.
                PoiMapViewModel.this.publishMarker(place, isSelectedLocation, favoriteFlag.element);
                return Unit.INSTANCE;
            }

            FavoriteMarkerCallback() {
                super(1);
            }
        }

        if (userId != null) {
            this.favoritePoiUseCase2.execute(userId, new FavoriteMarkerCallback());
        } else {
            this.publishMarker(place, isSelectedLocation, favoriteFlag.element);
        }
    }

    /**
     * Each icon is a descriptor cached in the local data source once built, so its drawable is
     * rasterised only on a cache miss. If the drawable or bitmap is missing, the descriptor stays
     * null and the marker is still published without an icon.
     */
    public final void publishMarker(CustomPlace place, boolean isSelectedLocation, boolean isFavoritePoi) {

        BitmapDescriptor bitmapDescriptor = null;

        // Marker icons are built from their drawable on first use and cached afterwards
        if (isSelectedLocation) {
            BitmapDescriptor cached = this.poiBitmapDescriptorUseCase.localDataSource.getSelectedIcon();
            if (cached == null) {
                GetPoiBitmapUseCase bitmapUseCase = this.poiBitmapDescriptorUseCase.getPoiBitmapUseCase;
                Drawable drawable = ContextCompat.getDrawable(bitmapUseCase.context, R.drawable.ic_iconmap);
                Bitmap bitmap;
                if (drawable != null) {
                    bitmap = bitmapUseCase.drawToBitmap(drawable, drawable.getIntrinsicWidth());
                } else {
                    bitmap = null;
                }
                // A null bitmap is not cached, so the next call tries to draw it again.
                if (bitmap != null) {
                    bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
                    this.poiBitmapDescriptorUseCase.localDataSource.setSelectedIcon(bitmapDescriptor);
                }
            } else {
                bitmapDescriptor = cached;
            }

        } else {
            // Same steps as above, with the place drawable and its own cache slot.
            BitmapDescriptor cached = this.poiBitmapDescriptorUseCase.localDataSource.getPlaceIcon();
            if (cached == null) {
                GetPoiBitmapUseCase bitmapUseCase = this.poiBitmapDescriptorUseCase.getPoiBitmapUseCase;
                Drawable drawable = ContextCompat.getDrawable(bitmapUseCase.context, R.drawable.ic_iconmapnegro);
                Bitmap bitmap;
                if (drawable != null) {
                    bitmap = bitmapUseCase.drawToBitmap(drawable, drawable.getIntrinsicWidth());
                } else {
                    bitmap = null;
                }
                if (bitmap != null) {
                    bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
                    this.poiBitmapDescriptorUseCase.localDataSource.setPlaceIcon(bitmapDescriptor);
                }
            } else {
                bitmapDescriptor = cached;
            }
        }

        this.markerLiveData.setValue(new CustomLocationData(
                place,
                isSelectedLocation,
                isFavoritePoi,
                bitmapDescriptor
        ));
    }

    /**
     * Null when no user is signed in, which makes updateMarker skip the favorites lookup.
     */
    public final String getUserId() {
        User user = this.sessionUseCase3.getUser();
        return user != null ? user.getId() : null;
    }

    /**
     * Linear search by id using Objects.equals, stopping at the first match. A null place id
     * matches only a favorite with a null id, and an empty list gives false. For example, place id
     * "7" against favorites "3" and "7" stops at the second and returns true.
     */
    public static boolean isFavoritePoi(PoiMapViewModel viewModel, CustomPlace place, List<? extends FavoritePoi> favoritePoiList) {
        FavoritePoi found = null;
        String id = place.getId();
        Iterator<? extends FavoritePoi> iterator = favoritePoiList.iterator();
        while (iterator.hasNext()) {
            FavoritePoi favoritePoi = iterator.next();
            if (Objects.equals(id, favoritePoi.getId())) {
                found = favoritePoi;
                break;
            }
        }
        return found != null;
    }

    /**
     * Publishes the place as a non-selected marker. If the place has coordinates it also works out
     * distances and restarts the nearby search around it; a place with no location only gets its
     * marker.
     */
    public final void selectPlace(CustomPlace place, boolean isFavorite) {
        this.publishMarker(place, false, isFavorite);

        LatLng location = place.getLocation();
        if (location != null) {
            PoiDetail poiDetail = poiResultLiveData.getValue();
            if (poiDetail != null) {
                // The place-to-POI distance in whole meters (1234.7 becomes 1234) goes to
                // zoomLevelLiveData. The user's own distance arrives later through
                // DistanceUpdateCallback.
                float meters = ExtensionsKt.distanceBetween(location, poiDetail.getLatLng());
                this.zoomLevelLiveData.postValue((int) meters);
                this.locationUseCase.requestLocation(new DistanceUpdateCallback(poiDetail, this, location));
            }
            // Filters and the local POI store are emptied so the new search around this place
            // starts from nothing.
            this.filterUseCase.clearFilters();
            this.filterUseCase.poiLocalDataSource.clear();
            this.retrievePoisNear(location, true);
        }
    }

    /**
     * Leaving the location map drops the place the location search handed to it, so the next
     * search starts without it.
     */
    public final void popScreenPosition() {
        this.proximityPoisUseCase.placeRepository.setLocation(null);
    }
}
