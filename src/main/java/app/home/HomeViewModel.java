package app.home;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.ActionOnlyNavDirections;

import app.databinding.NavigationDirections;
import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.poi.usecases.WebviewUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.bills.download.GetBillsUseCase;
import app.domain.bills.download.GetLastBillsUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.chat.master.LoadValueParams;
import app.chat.master.MasterDataBitmapSource;
import app.chat.master.MasterDataTextSource;
import app.presentation.base.BaseScreen;
import app.presentation.base.BaseViewModel;
import app.bills.model.GasType;
import app.bills.model.UiHomeBill;
import app.bills.model.UiOrderItem;

import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.welnevo.R;

import app.util.CoroutineUtils;

import app.livedata.event.Result;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * Home screen state for the view: banner, last bills, service options and country and user flags.
 * Several fields are written with setValue, so the methods that write them must run on the main
 * thread.
 */
public final class HomeViewModel extends BaseScreen {
    public final WebviewUseCase webviewUseCase;
    public final GetBillsUseCase getBillsUseCase;
    public final GetLastBillsUseCase getLastBillsUseCase;
    public final MasterDataTextSource loadMasterDataValueUseCase;
    public final MasterDataBitmapSource loadMasterDataBitmapUseCase;
    public final SessionHelper sessionUseCase;
    public final FuelsOrderRepository melvoLinUserDataInfoUseCase;
    public final HomeNavigation homeRouting;
    public final String urlInfo = "url_informacion_cepsahogar";
    public final String urlInfoPt = "url_informacion_cepsahogar_pt";
    public final String imageName = "img_cepsahogar";
    public final String imageNamePt = "img_cepsahogar_pt";

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> bannerImage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasUser = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isPortugal = new MutableLiveData<>();
    public final MutableLiveData<List<UiOrderItem>> serviceOptions = new MutableLiveData<>();
    public final MutableLiveData<List<UiHomeBill>> lastBills = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showBills = new MutableLiveData<>();

    public HomeViewModel(Context context,
                  GetBillsUseCase getBillsUseCase,
                  GetLastBillsUseCase getLastBillsUseCase,
                  MasterDataTextSource loadMasterDataValueUseCase,
                  MasterDataBitmapSource loadMasterDataBitmapUseCase,
                  WebviewUseCase webviewUseCase,
                  SessionHelper sessionUseCase,
                  FuelsOrderRepository melvoLinUserDataInfoUseCase,
                  HomeNavigation homeRouting) {
        super(context, null);
        this.getBillsUseCase = getBillsUseCase;
        this.getLastBillsUseCase = getLastBillsUseCase;
        this.loadMasterDataValueUseCase = loadMasterDataValueUseCase;
        this.loadMasterDataBitmapUseCase = loadMasterDataBitmapUseCase;
        this.webviewUseCase = webviewUseCase;
        this.sessionUseCase = sessionUseCase;
        this.melvoLinUserDataInfoUseCase = melvoLinUserDataInfoUseCase;
        this.homeRouting = homeRouting;
    }

    /**
     * Unchecked because the success payload is cast to List<UiHomeBill> without checking element
     * types; a wrong payload fails only when an element is read. Sets the country flag, starts the
     * last-bills fetch when allowed, then publishes the service options.
     */
    @SuppressWarnings("unchecked")
    public final void loadInitialData() {
        GasType gas = GasType.BOTTLED_GAS;
        GasType fuel = GasType.BULK_PROPANE;

        // setValue applies at once and is only legal on the main thread.
        isPortugal.setValue(sessionUseCase.getCountry() == Country.Portugal);

        if (hasAccessToBills()) {
            // showBills is set here and posted again at the end. The posted value arrives later,
            // so observers end with that one.
            showBills.setValue(hasAccessToBills());

            showProgress();
            getLastBillsUseCase.fetch(context, lastBillsResult -> {
                // Hidden before the result type is checked, so the spinner clears on success, on
                // error and on any other result.
                hideProgress();
                if (lastBillsResult instanceof Result.Success) {
                    List<UiHomeBill> items = (List<UiHomeBill>) ((Result.Success<?>) lastBillsResult).data;
                    lastBills.postValue(items);
                }

                if (lastBillsResult instanceof Result.Error) {
                    // Only target, error type and message are passed; the remaining arguments use their defaults
                    BaseViewModel.showErrorEvent$default(this,
                            TrackingTarget.APP,
                            ErrorType.LAST_BILLS_ERROR,
                            context.getString(R.string.no_data_found),
                            0,
                            null,
                            null,
                            null,
                            null,
                            0,
                            0,
                            null,
                            null,
                            4088,
                            null
                    );
                }

                return Unit.INSTANCE;
            });
        }

        //Services
        if (sessionUseCase.getCountry() == Country.Spain) {
            // Spain gets three services, heating oil included. Every other country, Portugal too,
            // gets only bottled gas and bulk propane, in that order.
            UiOrderItem gasType = new UiOrderItem(
                    context.getString(R.string.bottled_gas),
                    ContextCompat.getDrawable(context, R.drawable.ico_butano_big),
                    gas);

            UiOrderItem fuelType = new UiOrderItem(
                    context.getString(R.string.bulk_propane),
                    context.getDrawable(R.drawable.ic_propano_granel),
                    fuel);

            UiOrderItem heatingType = new UiOrderItem(
                    context.getString(R.string.heating_oil),
                    context.getDrawable(R.drawable.ic_heating_gas),
                    GasType.HEATING_GAS);

            serviceOptions.postValue(CoroutineUtils.asList(gasType, fuelType, heatingType));
        } else {
            UiOrderItem gasType = new UiOrderItem(
                    context.getString(R.string.bottled_gas),
                    ContextCompat.getDrawable(context, R.drawable.ico_butano_big),
                    gas);

            UiOrderItem fuelType = new UiOrderItem(
                    context.getString(R.string.bulk_propane),
                    context.getDrawable(R.drawable.ic_propano_granel),
                    fuel);

            serviceOptions.postValue(CoroutineUtils.asList(gasType, fuelType));
        }

        // Posted even without access, so showBills ends false for guests and for users without
        // home-bills access. hasAccessToBills is called again here, which re-reads the session
        // user.
        showBills.postValue(hasAccessToBills());
    }

    /**
     * Also updates hasUser as a side effect, so each call must be on the main thread. A null user
     * gives hasUser false and returns false.
     */
    public final boolean hasAccessToBills() {
        User user = sessionUseCase.getUser();
        hasUser.setValue(user != null);

        return user != null && user.hasAccessToHomeBills();
    }

    public final void navigateToBills(String billType) {
        // The bill type is stored before navigating so the bills screen reads the new value.
        getBillsUseCase.billsLocalDataSource.setBillType(billType);
        homeRouting.navigateFromRoot(new ActionOnlyNavDirections(R.id.action_mainDest_to_BillsFragment));
    }

    public final void openInformation() {
        Locale defaultLocale = Locale.getDefault();
        String language = defaultLocale.getLanguage();

        // The key comes from the session country and the language from the device locale. For
        // example, a Portugal session on an English device asks for urlInfoPt with "en".
        String url = sessionUseCase.getCountry() == Country.Portugal ? urlInfoPt : urlInfo;
        loadMasterDataValueUseCase.execute(new LoadValueParams(url, language), useCaseResult -> {
            // Any result other than success is dropped: no navigation and no error shown.
            if (useCaseResult instanceof Result.Success) {
                String data = (String) ((Result.Success<?>) useCaseResult).data;
                webviewUseCase.setUrl(data);
                homeRouting.navigateFromRoot(NavigationDirections.actionAnywhereToWebviewDest());
            }

            return Unit.INSTANCE;
        });
    }
}
