/*
 * Backs the service-station change flow. loadPtvStations fetches stations for a country, province
 * and card into serviceStations. loadTowns fetches towns, keeps those of the chosen province and
 * publishes them to towns. sendChangeResult navigates from the root with the result flags. Each
 * request's callback is an inner Lambda class that writes one LiveData. comesFromCardDetail is
 * read by both close and sendChangeResult, so it must be set before either runs.
 */
package app.cards.flow;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.domain.usecases.cards.ChangeMultipleServiceStationUseCase;
import app.domain.usecases.cards.ChangeUsualServiceStationUseCase;
import app.domain.usecases.cards.FidelityCardsUseCase;
import app.domain.usecases.cards.GetCardsUseCase;
import app.domain.usecases.cards.GetPTVServiceStationsInputParams;
import app.domain.usecases.cards.GetPTVServiceStationsUseCase;
import app.chat.master.BusinessMasterDataLoader;
import app.chat.master.GetTownsFromProvinceUseCase;
import app.chat.master.GetTownsInputParams;
import app.chat.master.ProvinceFetcher;
import app.logging.Logger2;
import app.presentation.base.BaseViewModelFragment;
import app.cards.model.UiCard;
import com.welnevo.app.domain.entities.CountryCode;
import com.welnevo.app.domain.entities.Province;
import com.welnevo.app.domain.entities.Town;
import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.app.domain.entities.cards.PTVStationsInfoResponse;
import com.welnevo.app.domain.entities.cards.PTVStationsInfoResponseData;
import com.welnevo.app.domain.entities.cards.ServiceStation;
import com.welnevo.welnevo.R;
import app.livedata.event.Result;
import app.nav.NavigationViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeMineTroViewModel extends BaseViewModelFragment {

    /**
     * Passed to the base class and also kept here. close uses it for destinations, and
     * sendChangeResult uses it as the NavigationViewModel.
     */
    public final CardNominationRouting routing;

    public final GetPTVServiceStationsUseCase getPTVServiceStationsUseCase;
    public final GetTownsFromProvinceUseCase getTownsFromProvinceUseCase;
    public final ChangeUsualServiceStationUseCase changeUsualServiceStationUseCase;
    public final ChangeMultipleServiceStationUseCase changeMultipleUsualServiceStationUseCase;
    public final GetCardsUseCase getCardsUseCase;
    public final SessionHelper session;
    public final BusinessMasterDataLoader getBusinessMasterDataUseCase;
    public final ProvinceFetcher getProvincesFromCountryUseCase;
    public final FidelityCardsUseCase getFidelityCardsUseCase;

    public final MutableLiveData<UiCard> alertState;
    public final MutableLiveData<List<CountryCode>> countryCodes;
    public final MutableLiveData<List<Province>> provinces;
    public final MutableLiveData<List<Town>> towns;

    /**
     * Holds the stations from the last successful load, or null when that response had no data. An
     * error leaves it unchanged.
     */
    public final MutableLiveData<ArrayList<ServiceStation>> serviceStations;
    public final MutableLiveData<ArrayList<FidelityCard>> fidelityCards;

    public final MutableLiveData<Boolean> changeSuccess;

    /**
     * Chooses the flow that close finishes, and is forwarded as ComesFromCardDetail in
     * sendChangeResult.
     */
    public boolean comesFromCardDetail;
    public boolean hasChanged;

    public ChangeMineTroViewModel(Logger2 logger, Context context,
                                       CardNominationRouting routing, GetCardsUseCase getCardsUseCase,
                                       SessionHelper session, SessionLogOutUseCase logoutUseCase,
                                       BusinessMasterDataLoader getBusinessMasterDataUseCase,
                                       GetPTVServiceStationsUseCase getPTVServiceStationsUseCase,
                                       ChangeUsualServiceStationUseCase changeUsualServiceStationUseCase,
                                       ChangeMultipleServiceStationUseCase changeMultipleUsualServiceStationUseCase,
                                       GetTownsFromProvinceUseCase getTownsFromProvinceUseCase,
                                       ProvinceFetcher getProvincesFromCountryUseCase,
                                       FidelityCardsUseCase getFidelityCardsUseCase) {
        super(context, routing, logoutUseCase, logger);

        this.routing = routing;
        this.getCardsUseCase = getCardsUseCase;
        this.session = session;
        this.getBusinessMasterDataUseCase = getBusinessMasterDataUseCase;
        this.getPTVServiceStationsUseCase = getPTVServiceStationsUseCase;
        this.changeUsualServiceStationUseCase = changeUsualServiceStationUseCase;
        this.changeMultipleUsualServiceStationUseCase = changeMultipleUsualServiceStationUseCase;
        this.getTownsFromProvinceUseCase = getTownsFromProvinceUseCase;
        this.getProvincesFromCountryUseCase = getProvincesFromCountryUseCase;
        this.getFidelityCardsUseCase = getFidelityCardsUseCase;

        alertState = new MutableLiveData<>();
        countryCodes = new MutableLiveData<>();
        provinces = new MutableLiveData<>();
        towns = new MutableLiveData<>();

        serviceStations = new MutableLiveData<>();
        fidelityCards = new MutableLiveData<>();

        changeSuccess = new MutableLiveData<>();
    }

    public final void loadPtvStations(String countryCode, String province, Integer fidelityCardId) {
        // Progress shown here is hidden by ServiceStationsResultHandler on both success and error.
        showProgress();

        // All three values are passed to the input params as given.
        getPTVServiceStationsUseCase.execute(new GetPTVServiceStationsInputParams(countryCode,
                        province, fidelityCardId), new ServiceStationsResultHandler());
    }

    /**
     * Static helper that takes the view model explicitly. It fills ChangeMineTroDirections' public
     * arguments map with three flags, then calls navigateFromRoot. For example, coming from card
     * detail with a selected card and no error, the map holds ComesFromCardDetail=true,
     * hasCardSelected=true and hasCardError=false.
     */
    public static final void sendChangeResult(ChangeMineTroViewModel viewModel, boolean hasCardSelected, boolean hasCardError) {
        NavigationViewModel navigationViewModel = viewModel.routing;
        boolean comesFromCardDetail = viewModel.comesFromCardDetail;
        ChangeMineTroDirections action = new ChangeMineTroDirections();
        // The flags are autoboxed into Boolean values in the raw map.
        action.arguments.put("ComesFromCardDetail", comesFromCardDetail);
        action.arguments.put("hasCardSelected", hasCardSelected);
        action.arguments.put("hasCardError", hasCardError);
        navigationViewModel.navigateFromRoot(action);
    }

    public final void loadTowns(Country country, Province province) {
        // Each call gets a fresh list handed to its own callback, so results of different calls
        // never mix. If the province or its id is null, no request is made and towns keeps its
        // previous value.
        ArrayList<Town> townList = new ArrayList<>();
        if (province != null) {
            if (province.getId() != null) {
                getTownsFromProvinceUseCase.execute(new GetTownsInputParams(
                        country, province.getId()), new TownsResultHandler(province, townList));
            }
        }
    }

    @Override
    public void close() {
        // When opened from card detail, close finishes the card detail flow instead of the
        // usual-station flow.
        if (comesFromCardDetail) {
            this.routing.navigateToDestination(R.id.action_finishCardDetailFlow);
        } else {
            this.routing.navigateToDestination(R.id.action_finishMineTroFlow);
        }
    }

    private final class ServiceStationsResultHandler extends Lambda<Unit> implements Function1<Result<? extends PTVStationsInfoResponse>, Unit> {

        @Override
        public Unit invoke(Result<? extends PTVStationsInfoResponse> result) {
            Result<? extends PTVStationsInfoResponse> result2 = result;

            hideProgress();

            if (result2 instanceof Result.Success) {
                MutableLiveData<ArrayList<ServiceStation>> stationsLiveData = serviceStations;
                PTVStationsInfoResponseData data = ((PTVStationsInfoResponse) ((Result.Success) result2).data).getData();
                // Missing response data sets the LiveData to null rather than to an empty list, so
                // observers must handle null.
                stationsLiveData.setValue((ArrayList) (data != null ? data.getStationsList() : null));
            } else if (result2 instanceof Result.Error) {
                // Errors are reported through the base class's default-argument variant of
                // handleError, with tracking target APP and the stations-list error type. That
                // helper fills the remaining arguments.
                BaseViewModelFragment.handleError$default(ChangeMineTroViewModel.this, TrackingTarget.APP, ErrorType.CARD_CHANGE_USUAL_STATION_STATIONS_LIST_ERROR, (Result.Error) result2, 0, null, 24, null);
            }
            return Unit.INSTANCE;
        }

        public ServiceStationsResultHandler() {
            super(1);
        }
    }

    // Keeps the towns of the given province and publishes them, also when the request fails
    private final class TownsResultHandler extends Lambda<Unit> implements Function1<Result<? extends List<? extends Town>>, Unit> {
        /**
         * The province whose id and country code every returned town is matched against.
         */
        private final Province province;
        private final ArrayList<Town> townList;

        @Override
        public Unit invoke(Result<? extends List<? extends Town>> result) {
            Result<? extends List<? extends Town>> result2 = result;

            if (result2 instanceof Result.Success) {
                List<Town> list = (List) ((Result.Success) result2).data;

                if (list != null) {
                    for (Town town : list) {
                        // A town is kept only when both its province code and its country code
                        // equal the province's, compared with null-safe areEqual. A town with the
                        // same province code but a different country code is dropped.
                        if (Intrinsics.areEqual(town.getProvinceCode(), province.getId())
                                && Intrinsics.areEqual(town.getCountryCode(), province.getCountryCode())) {
                            townList.add(town);
                        }
                    }
                }
            } else if (result2 instanceof Result.Error) {
                // Errors leave the town list empty
            }
            // Reached for every result type, so once the callback fires, towns is always updated.
            // After an error or a null list, observers receive an empty list, not null.
            towns.setValue(townList);
            return Unit.INSTANCE;
        }

        public TownsResultHandler(Province province, ArrayList<Town> townList) {
            super(1);
            this.province = province;
            this.townList = townList;
        }
    }

}
