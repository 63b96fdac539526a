package app.map.poi;

import android.content.Context;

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

/**
 * Backs the location search screen. It geocodes typed addresses, publishes the results through its
 * LiveData fields and records chosen places as recent searches.
 */
public final class SearchLocationViewModel extends BaseViewModelFragment {
    public final GetPoisInProximityUseCase poisInProximity;
    public final FindCoordinatesFromAddressUseCase findCoordinatesUseCase;
    public final DeleteFavoriteUseCase deleteRecentSearchUseCase;
    public final EncryptedValues keyObfuscator;
    public final SearchLocationSheet routing;
    public final SaveRecentSearchUseCase saveRecentSearchUseCase;
    public final t1.r.p<LatLng> locationLiveData = new t1.r.p<>();
    public final t1.r.p<Boolean> searchErrorLiveData = new t1.r.p<>();
    public final t1.r.p<ArrayList<String>> recentSearchesLiveData = new t1.r.p<>();
    public final t1.r.p<List<UiRecentSearch>> poisLiveData = new t1.r.p<>();
    public final t1.r.p<Boolean> loadingLiveData = new t1.r.p<>();
    public final RecentSearchMapperProvider recentSearchesMapper;
    public final GetRecentSearchesUseCase getRecentSearchesUseCase;
    public final RecoverForbiddenWordsFromMasterDataUseCase forbiddenWordsUseCase;

    public SearchLocationViewModel(Context context, SearchLocationSheet routing, GetPoisInProximityUseCase poisInProximityUseCase, FindCoordinatesFromAddressUseCase findCoordinatesFromAddressUseCase, RecoverForbiddenWordsFromMasterDataUseCase recoverForbiddenWordsFromMasterDataUseCase, SaveRecentSearchUseCase saveRecentSearchUseCase, GetRecentSearchesUseCase getRecentSearchesUseCase, DeleteFavoriteUseCase deleteRecentSearchByIdUseCase, RecentSearchMapperProvider recentSearchesMapper, EncryptedValues keyObfuscator) {
        super(context, routing, null, null, 12);
        x1.n.c.h.e(context, "context");
        x1.n.c.h.e(routing, "routing");
        x1.n.c.h.e(poisInProximityUseCase, "poisInProximityUseCase");
        x1.n.c.h.e(findCoordinatesFromAddressUseCase, "findCoordinatesFromAddressUseCase");
        x1.n.c.h.e(recoverForbiddenWordsFromMasterDataUseCase, "recoverForbiddenWordsFromMasterDataUseCase");
        x1.n.c.h.e(saveRecentSearchUseCase, "saveRecentSearchUseCase");
        x1.n.c.h.e(getRecentSearchesUseCase, "getRecentSearchesUseCase");
        x1.n.c.h.e(deleteRecentSearchByIdUseCase, "deleteRecentSearchByIdUseCase");
        x1.n.c.h.e(recentSearchesMapper, "recentSearchesMapper");
        x1.n.c.h.e(keyObfuscator, "keyObfuscator");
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
     * Reload does not fetch anything again; it only navigates back.
     */
    @Override
    public void reload() {
        this.routing.navigateBack();
    }

    /**
     * The shared selection is set and the selected POI is cleared before navigating, so the map
     * screen opens with the new place and no POI selected. A null place still navigates.
     */
    public final void selectPlace(CustomPlace customPlace) {
        this.poisInProximity.selectedPlace.update(customPlace);
        this.poisInProximity.selectedPoi.set(null);
        t1.v.a directions = new t1.v.a(R.id.action_searchLocationFragment_to_locationMapFragment);
        x1.n.c.h.d(directions, "SearchLocationFragmentDi\u2026ntToLocationMapFragment()");
        this.routing.navigate(directions);
        // Only a non-null place is saved as a recent search, and the save starts after navigation.
        if (customPlace != null) {
            SaveRecentSearch_InputParams params = new SaveRecentSearch_InputParams(customPlace.getId(), customPlace.getName(), customPlace.getAddress(), customPlace.getLocality(), customPlace.getLocation());
            NoOpResultHandler instance = NoOpResultHandler.INSTANCE;
            this.saveRecentSearchUseCase.execute(params, new RecentSearchSavedCallback(instance));
        }
    }

    /**
     * A null address is ignored: no progress is shown and no request is made.
     */
    public final void searchAddress(String address) {
        if (address != null) {
            // The key is resolved before progress is shown and travels with the raw address in the
            // request.
            String apiKey = getApiKey(this.keyObfuscator);
            showProgress();
            // Every result hides progress first. Success publishes the coordinates; an error sets
            // the error flag and then raises a search error event.
            final class FindCoordinatesCallback extends x1.n.c.i implements x1.n.b.l<Result<? extends LatLng>, x1.h> {
                @Override
                public Object d(Object o) {
                    Result result = (Result) o;
                    x1.n.c.h.e(result, "result");
                    SearchLocationViewModel.this.hideProgress();
                    if (result instanceof Result.Success) {
                        ((t1.r.p) SearchLocationViewModel.this.locationLiveData).j(((Result.Success) result).data);
                    } else if (result instanceof Result.Error) {
                        SearchLocationViewModel.this.searchErrorLiveData.j(Boolean.TRUE);
                        BaseViewModel viewModel = SearchLocationViewModel.this;
                        BaseViewModel.showErrorEvent$default(viewModel, TrackingTarget.APP, ErrorType.SEARCH_LOCATION_ERROR,
                                viewModel.context.getString(R.string.error_no_location), 0, null, null, null, null,
                                0, 0, "", null, 3064, null);
                    }
                    return x1.h.a;
                }

                public FindCoordinatesCallback() {
                    super(1);
                }
            }
            this.findCoordinatesUseCase.execute(new FindCoordinatesFromAddressInputParams(address, apiKey), new FindCoordinatesCallback());
        }
    }
}
