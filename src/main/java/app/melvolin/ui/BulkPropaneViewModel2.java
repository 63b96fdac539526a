/*
 * View model for the bulk propane order flow that holds its collaborators and exposes two LiveData
 * streams: one for the mapped distributor list and one for a progress flag. The constructor
 * rejects null for every argument before storing it, and it also hands the context and routing to
 * BaseViewModelFragment. Other classes in the flow, such as FuelOrderSubmitAction, reach into the
 * public fields directly to run the distributor use case. close() ends the flow by wiping the
 * locally stored order data and navigating out of it.
 */
package app.melvolin.ui;

import android.content.Context;

import app.chat.master.MasterDataTextSource;
import app.crypto.EncryptedValues;
import app.distributor.params.v2.BulkPropaneDistributorsFromProvinceUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.distributor.params.v2.HeatingFuelDistributorsFromProvinceUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.presentation.base.BaseViewModelFragment;
import app.map.entities.UiPoi;
import ui.mapper.PoiToUiMapper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BulkPropaneViewModel2 extends BaseViewModelFragment {
    public final HeatingOilRouting routing;
    public final MasterDataTextSource loadMasterDataValueUseCase;
    public final BulkPropaneDistributorsFromProvinceUseCase getBulkPropaneDistributorsFromProvinceUseCase;
    public final HeatingFuelDistributorsFromProvinceUseCase getHeatingFuelDistributorsFromProvinceUseCase;
    public final SessionHelper sessionUseCase;
    public final PoiToUiMapper poiMapper;
    public final FuelsOrderRepository melvoLinUserDataInfoUseCase;
    public final EncryptedValues keyObfuscator;
    /**
     * Created empty with no initial value, so observers receive nothing until a list is posted.
     */
    public final androidx.lifecycle.MutableLiveData<ArrayList<UiPoi>> bulkPropaneDistributors = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> progress = new androidx.lifecycle.MutableLiveData<>();

    public BulkPropaneViewModel2(Context context, HeatingOilRouting heatingOilRouting, MasterDataTextSource masterDataTextSource, BulkPropaneDistributorsFromProvinceUseCase bulkPropaneDistributorsFromProvinceUseCase, HeatingFuelDistributorsFromProvinceUseCase heatingFuelDistributorsFromProvinceUseCase, SessionHelper sessionHelper, PoiToUiMapper poiToUiMapper, FuelsOrderRepository fuelsOrderRepository, EncryptedValues encryptedValues) {
        // The superclass receives the context and routing here, before the null checks below run,
        // so a null argument reaches the superclass constructor first.
        super(context, heatingOilRouting, null, null, 12);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(heatingOilRouting, "routing");
        Intrinsics.checkNotNullParameter(masterDataTextSource, "loadMasterDataValueUseCase");
        Intrinsics.checkNotNullParameter(bulkPropaneDistributorsFromProvinceUseCase, "getBulkPropaneDistributorsFromProvinceUseCase");
        Intrinsics.checkNotNullParameter(heatingFuelDistributorsFromProvinceUseCase, "getHeatingFuelDistributorsFromProvinceUseCase");
        Intrinsics.checkNotNullParameter(sessionHelper, "sessionUseCase");
        Intrinsics.checkNotNullParameter(poiToUiMapper, "poiMapper");
        Intrinsics.checkNotNullParameter(fuelsOrderRepository, "melvoLinUserDataInfoUseCase");
        Intrinsics.checkNotNullParameter(encryptedValues, "keyObfuscator");
        this.routing = heatingOilRouting;
        this.loadMasterDataValueUseCase = masterDataTextSource;
        this.getBulkPropaneDistributorsFromProvinceUseCase = bulkPropaneDistributorsFromProvinceUseCase;
        this.getHeatingFuelDistributorsFromProvinceUseCase = heatingFuelDistributorsFromProvinceUseCase;
        this.sessionUseCase = sessionHelper;
        this.poiMapper = poiToUiMapper;
        this.melvoLinUserDataInfoUseCase = fuelsOrderRepository;
        this.keyObfuscator = encryptedValues;
    }

    @Override
    public void close() {
        // The stored order data is cleared before navigating, so a later flow starts from an empty
        // local data source rather than from this order's saved values.
        this.melvoLinUserDataInfoUseCase.fuelsOrderLocalDataSource.clear();
        this.routing.navigateTo(com.welnevo.welnevo.R.id.action_finishProductOrderFlow);
    }
}
