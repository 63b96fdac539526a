/*
 * View model for the location search screen. searchAddress turns typed text into coordinates
 * through a geocoding use case and exposes either the location or an error flag through LiveData.
 * selectPlace stores the chosen place as the current location, clears any selected POI, navigates
 * to the location map and saves the place as a recent search. Progress is shown before each
 * geocoding request and hidden in its callback whatever the outcome. Analytics errors go through
 * the eventTracking listener, which the factory assigns after construction.
 */
package app.map.poi;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.crypto.EncryptedValues;
import app.livedata.event.Result;
import app.map.entities.UiRecentSearch;
import app.masterdata.constants.RecoverForbiddenWordsFromMasterDataUseCase;
import app.maps.geocode.FindCoordinatesFromAddressInputParams;
import app.maps.geocode.FindCoordinatesFromAddressUseCase;
import app.poi.usecases.DeleteFavoriteUseCase;
import app.poi.usecases.GetPoisInProximityUseCase;
import app.poi.usecases.GetRecentSearchesUseCase;
import app.poi.usecases.SaveRecentSearchUseCase;
import app.poi.usecases.SaveRecentSearch_InputParams;
import app.presentation.base.BaseViewModel;
import app.presentation.base.BaseViewModelFragment;

import com.welnevo.app.domain.entities.CustomPlace;
import com.welnevo.welnevo.R;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import ui.mapper.RecentSearchMapperProvider;

public final class SearchLocationViewModel extends BaseViewModelFragment {
    public final GetPoisInProximityUseCase poisInProximity;
    public final FindCoordinatesFromAddressUseCase findCoordinatesUseCase;
    public final DeleteFavoriteUseCase deleteRecentSearchUseCase;
    public final EncryptedValues keyObfuscator;
    public final SearchLocationSheet routing;
    public final SaveRecentSearchUseCase saveRecentSearchUseCase;
    /**
     * locationLiveData and searchErrorLiveData are written with setValue from searchAddress's
     * callback. recentSearchesLiveData is filled by RecentSearchesCallback with postValue.
     */
    public final androidx.lifecycle.MutableLiveData<LatLng> locationLiveData = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> searchErrorLiveData = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<ArrayList<String>> recentSearchesLiveData = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<List<UiRecentSearch>> poisLiveData = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> loadingLiveData = new androidx.lifecycle.MutableLiveData<>();
    public final RecentSearchMapperProvider recentSearchesMapper;
    public final GetRecentSearchesUseCase getRecentSearchesUseCase;
    public final RecoverForbiddenWordsFromMasterDataUseCase forbiddenWordsUseCase;

    public SearchLocationViewModel(Context context, SearchLocationSheet routing, GetPoisInProximityUseCase poisInProximityUseCase, FindCoordinatesFromAddressUseCase findCoordinatesFromAddressUseCase, RecoverForbiddenWordsFromMasterDataUseCase recoverForbiddenWordsFromMasterDataUseCase, SaveRecentSearchUseCase saveRecentSearchUseCase, GetRecentSearchesUseCase getRecentSearchesUseCase, DeleteFavoriteUseCase deleteRecentSearchByIdUseCase, RecentSearchMapperProvider recentSearchesMapper, EncryptedValues keyObfuscator) {
        super(context, routing, null, null, 12);
        // Every dependency is checked after super has run, so a null argument fails with an
        // exception that names the parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(routing, "routing");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(poisInProximityUseCase, "poisInProximityUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(findCoordinatesFromAddressUseCase, "findCoordinatesFromAddressUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recoverForbiddenWordsFromMasterDataUseCase, "recoverForbiddenWordsFromMasterDataUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saveRecentSearchUseCase, "saveRecentSearchUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getRecentSearchesUseCase, "getRecentSearchesUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteRecentSearchByIdUseCase, "deleteRecentSearchByIdUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentSearchesMapper, "recentSearchesMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyObfuscator, "keyObfuscator");
        this.routing = routing;
        this.poisInProximity = poisInProximityUseCase;
        this.findCoordinatesUseCase = findCoordinatesFromAddressUseCase;
        this.forbiddenWordsUseCase = recoverForbiddenWordsFromMasterDataUseCase;
        this.saveRecentSearchUseCase = saveRecentSearchUseCase;
        this.getRecentSearchesUseCase = getRecentSearchesUseCase;
        this.deleteRecentSearchUseCase = deleteRecentSearchByIdUseCase;
        this.recentSearchesMapper = recentSearchesMapper;
        this.keyObfuscator = keyObfuscator;
    }

    /**
     * Close does not fetch anything again; it only navigates back.
     */
    @Override
    public void close() {
        this.routing.navigateUp();
    }

    /**
     * Accepts null: the location is still set to null and navigation still happens, but no recent
     * search is saved. The location and the cleared selection are stored before the navigate call,
     * so they are already in place when the location map screen is reached.
     */
    public final void selectPlace(CustomPlace customPlace) {
        this.poisInProximity.placeRepository.setLocation(customPlace);
        this.poisInProximity.clearSelectedPoi();
        androidx.navigation.ActionOnlyNavDirections directions = new androidx.navigation.ActionOnlyNavDirections(R.id.action_searchLocationFragment_to_locationMapFragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(directions, "SearchLocationFragmentDi\u2026ntToLocationMapFragment()");
        this.routing.navigate(directions);
        if (customPlace != null) {
            // The save starts after navigation, and its result goes to NoOpResultHandler wrapped
            // in RecentSearchesCallback2, so nothing here waits on it.
            SaveRecentSearch_InputParams params = new SaveRecentSearch_InputParams(customPlace.getId(), customPlace.getName(), customPlace.getAddress(), customPlace.getLocality(), customPlace.getLocation());
            NoOpResultHandler instance = NoOpResultHandler.INSTANCE;
            this.saveRecentSearchUseCase.execute(params, new RecentSearchesCallback2(instance));
        }
    }

    public final void searchAddress(String address) {
        if (address != null) {
            String apiKey = getApiKey(this.keyObfuscator);
            // Paired with the hideProgress call at the top of the callback, which runs for every
            // result type.
            showProgress();
            final class FindCoordinatesCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Result<? extends LatLng>, kotlin.Unit> {
                @Override
                public kotlin.Unit invoke(Result<? extends LatLng> o) {
                    Result result = (Result) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                    SearchLocationViewModel.this.hideProgress();
                    // setValue requires the main thread, so this callback must be delivered there.
                    if (result instanceof Result.Success) {
                        ((androidx.lifecycle.MutableLiveData) SearchLocationViewModel.this.locationLiveData).setValue(((Result.Success) result).data);
                    } else if (result instanceof Result.Error) {
                        // On error the screen gets both the error flag and an error event carrying
                        // the no-location message.
                        SearchLocationViewModel.this.searchErrorLiveData.setValue(Boolean.TRUE);
                        BaseViewModel viewModel = SearchLocationViewModel.this;
                        BaseViewModel.showErrorEvent$default(viewModel, TrackingTarget.APP, ErrorType.SEARCH_LOCATION_ERROR,
                                viewModel.context.getString(R.string.error_no_location), 0, null, null, null, null,
                                0, 0, "", null, 3064, null);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public FindCoordinatesCallback() {
                    super(1);
                }
            }
            // A new callback is created on each call and captures this view model, which stays
            // reachable until the use case calls back.
            this.findCoordinatesUseCase.execute(new FindCoordinatesFromAddressInputParams(address, apiKey), new FindCoordinatesCallback());
        }
    }

    /**
     * Sends an error to analytics only; nothing is shown.
     */
    public final void logEvent(TrackingTarget trackingTarget, ErrorType errorType, String message) {
        // If eventTracking was never assigned, the call does nothing.
        AnalyticsListener tracking = this.eventTracking;
        if (tracking != null) {
            tracking.onErrorOccurred(errorType, message, trackingTarget);
        }
    }
}
