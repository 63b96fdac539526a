/*
 * Backs the final screen of the fuel request flow. It keeps the order repository, routing and
 * master-data sources handed in by its factory, and it creates three empty LiveData holders for a
 * flag, a bitmap and a text. Closing the screen wipes the locally stored order and then navigates
 * out of the flow.
 */
package app.melvolin.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import app.chat.master.MasterDataBitmapSource;
import app.chat.master.MasterDataTextSource;
import app.di2.GetRemoteSettingsUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.domain.usecases.authentication.SessionHelper;
import app.presentation.base.BaseViewModelFragment;
import com.welnevo.welnevo.R;

public final class FuelRequestFinishViewModel extends BaseViewModelFragment {

    public final BottledGasRouting bottledGasRouting;
    /**
     * Order repository whose fuelsOrderLocalDataSource is cleared when the screen closes.
     */
    public final FuelsOrderRepository melvoLinUserDataInfoUseCase;
    public final MasterDataTextSource loadMasterDataValueUseCase;
    public final MasterDataBitmapSource loadMasterDataBitmapUseCase;

    public final SessionHelper sessionUseCase;
    public final GetRemoteSettingsUseCase remoteSettingsUseCase;

    /**
     * All three holders start with no value; this class never sets them.
     */
    public final MutableLiveData<Boolean> flagLiveData;
    public final MutableLiveData<Bitmap> bitmapLiveData;
    public final MutableLiveData<String> textLiveData;

    public FuelRequestFinishViewModel(
            Context context,
            SessionHelper sessionUseCase,
            BottledGasRouting bottledGasRouting,
            FuelsOrderRepository melvoLinUserDataInfoUseCase,
            MasterDataTextSource loadMasterDataValueUseCase,
            MasterDataBitmapSource loadMasterDataBitmapUseCase,
            GetRemoteSettingsUseCase remoteSettingsUseCase
    ) {
        // 12: the last two arguments take their default values
        super(context, bottledGasRouting, null, null, 12);
        this.sessionUseCase = sessionUseCase;
        this.bottledGasRouting = bottledGasRouting;
        this.melvoLinUserDataInfoUseCase = melvoLinUserDataInfoUseCase;
        this.loadMasterDataValueUseCase = loadMasterDataValueUseCase;
        this.loadMasterDataBitmapUseCase = loadMasterDataBitmapUseCase;
        this.remoteSettingsUseCase = remoteSettingsUseCase;
        flagLiveData = new MutableLiveData<>();
        bitmapLiveData = new MutableLiveData<>();
        textLiveData = new MutableLiveData<>();
    }


    /**
     * Local order data is cleared before the navigation action runs, so the stored order is gone
     * by the time the flow-finishing action is taken.
     */
    @Override
    public void close() {
        melvoLinUserDataInfoUseCase.fuelsOrderLocalDataSource.clear();
        bottledGasRouting.navigateToAction(R.id.action_finishRequestFuelFlow);
    }

}
