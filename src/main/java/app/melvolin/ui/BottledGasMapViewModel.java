/*
 * Holds the state of the bottled gas map screen: the use cases it calls, the lists of points
 * shown, the flags of the current load and the LiveData the screen observes. A load runs as a
 * chain of callbacks on this object. PoisLoadHandler reads a master-data value and asks for
 * distributors. DistributorsLoadHandler maps the answer into poisList, posts it and refreshes the
 * state. DistributorsResultHandler reads a second value and asks for selling points. These
 * handlers write the public fields directly. close() ends the whole request flow, while
 * canGoBack() only steps back.
 */
package app.melvolin.ui;

import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import app.poi.usecases.GetPoisInProximityUseCase;
import app.poi.usecases.SetPoiBitmapsUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.distributor.params.v2.FuelsOrderRepository;
import app.distributor.params.v2.GetBottledGasDistributorsFromZipUseCase;
import app.distributor.params.v2.GetBottledGasDistributorsUseCase;
import app.distributor.params.v2.GetBottledGasSellingPointsFromZipUseCase;
import app.chat.master.MasterDataTextSource;
import app.presentation.base.BaseViewModelFragment;
import app.mapper.PoiMapper;
import ui.mapper.PoiToUiMapper;
import app.map.entities.UiPoi;
import app.routes.recent.model.UiExternalApp;
import app.crypto.EncryptedValues;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

public final class BottledGasMapViewModel extends BaseViewModelFragment {
    public final GetPoisInProximityUseCase poisInProximityUseCase;
    public final MasterDataTextSource loadValueUseCase;
    public final MutableLiveData<String> zipCodeLiveData;
    public final MutableLiveData<String> zipLiveData;
    public final GetBottledGasDistributorsFromZipUseCase distributorsFromZipUseCase;
    public final MutableLiveData<UiExternalApp> selectedPoiLiveData;
    public final BottledGasRouting routing;
    public final PoiToUiMapper poiMapper;
    public List<UiPoi> distributorsList;
    public final PoiMapper poiListMapper;
    public final SetPoiBitmapsUseCase setPoiBitmapsUseCase;
    /**
     * Starts empty. DistributorsLoadHandler swaps in a fresh list on each successful answer
     * instead of clearing this one, so a list already posted to poisLiveData is not changed by the
     * next load.
     */
    public List<UiPoi> poisList;
    public final MutableLiveData<List<UiPoi>> distributorsLiveData;
    public final GetBottledGasDistributorsUseCase distributorsUseCase;
    public final GetBottledGasSellingPointsFromZipUseCase poisFromZipUseCase;
    public final MutableLiveData<Boolean> loadingLiveData;
    public final MutableLiveData<List<UiPoi>> poisLiveData;
    public final FuelsOrderRepository userDataInfoUseCase;
    public final EncryptedValues cryptoKeys;
    public final SessionHelper sessionUseCase;
    public final MutableLiveData<Boolean> canSubmitLiveData;
    /**
     * PoisLoadHandler sets both flags to false before each new distributors request.
     * DistributorsLoadHandler sets distributorsLoaded back to true on any answer, success or
     * error.
     */
    public boolean distributorsLoaded;
    public boolean poisLoaded;

    public BottledGasMapViewModel(Context context, BottledGasRouting bottledGasRouting, MasterDataTextSource loadMasterDataValueUseCase, GetBottledGasSellingPointsFromZipUseCase getBottledGasPoisFromZipUseCase, GetBottledGasDistributorsFromZipUseCase getBottledGasDistributorsFromZipUseCase, GetBottledGasDistributorsUseCase getBottledGasDistributorsUseCase, PoiToUiMapper poiMapper, SetPoiBitmapsUseCase setPoiBitmapsUseCase, GetPoisInProximityUseCase getPoisInProximityUseCase, PoiMapper bottledGasPoiListMapper, SessionHelper sessionUseCase, FuelsOrderRepository melvoLinUserDataInfoUseCase, EncryptedValues keyObfuscator) {
        // Unlike BottledGasOrderViewModel, this passes null in the slots where that class gives
        // the base class a logout use case and a logger.
        super(context, bottledGasRouting, null, null, 12);
        this.routing = bottledGasRouting;
        this.loadValueUseCase = loadMasterDataValueUseCase;
        this.poisFromZipUseCase = getBottledGasPoisFromZipUseCase;
        this.distributorsFromZipUseCase = getBottledGasDistributorsFromZipUseCase;
        this.distributorsUseCase = getBottledGasDistributorsUseCase;
        this.poiMapper = poiMapper;
        this.setPoiBitmapsUseCase = setPoiBitmapsUseCase;
        this.poisInProximityUseCase = getPoisInProximityUseCase;
        this.poiListMapper = bottledGasPoiListMapper;
        this.sessionUseCase = sessionUseCase;
        this.userDataInfoUseCase = melvoLinUserDataInfoUseCase;
        this.cryptoKeys = keyObfuscator;
        this.poisLiveData = new MutableLiveData<>();
        this.zipLiveData = new MutableLiveData<>();
        this.distributorsLiveData = new MutableLiveData<>();
        this.selectedPoiLiveData = new MutableLiveData<>();
        this.canSubmitLiveData = new MutableLiveData<>();
        this.zipCodeLiveData = new MutableLiveData<>();
        this.loadingLiveData = new MutableLiveData<>();
        // Both lists start empty, so refreshState() can call isEmpty() on them before any load has
        // answered.
        this.poisList = new ArrayList<>();
        this.distributorsList = new ArrayList<>();
    }

    @Override
    public boolean canGoBack() {
        // Back goes one step up through the routing, and the method returns true whatever the
        // destination.
        this.routing.navigateUp();
        return true;
    }

    /**
     * DistributorsLoadHandler calls this after each answer, success or error. It uses postValue,
     * so it may run off the main thread, and observers get the values later on the main thread.
     */
    public final void refreshState() {
        this.zipCodeLiveData.postValue(this.userDataInfoUseCase.getContactEmail());
        this.canSubmitLiveData.postValue(Boolean.valueOf(this.distributorsLoaded && this.poisList.isEmpty() && this.poisLoaded && this.distributorsList.isEmpty()));
    }

    @Override
    public void close() {
        // Clears the order data kept in the shared repository first, then follows the action that
        // finishes the request fuel flow.
        this.userDataInfoUseCase.fuelsOrderLocalDataSource.clear();
        this.routing.navigateToAction(R.id.action_finishRequestFuelFlow);
    }
}
