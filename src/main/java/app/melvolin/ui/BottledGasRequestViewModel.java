/*
 * Backs the bottled gas request screen. RemoteSettingsHandler and PromoTextHandler fill the bitmap
 * and title LiveData from master data when the promotion flag is on. Like the other bottled gas
 * view models, close() clears the stored order and leaves the flow.
 */
package app.melvolin.ui;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.lifecycle.MutableLiveData;
import app.domain.usecases.authentication.SessionHelper;
import app.distributor.params.v2.FuelsOrderRepository;
import app.chat.master.MasterDataBitmapSource;
import app.chat.master.MasterDataTextSource;
import app.di2.GetRemoteSettingsUseCase;
import app.presentation.base.BaseViewModelFragment;
import com.welnevo.welnevo.R;

public final class BottledGasRequestViewModel extends BaseViewModelFragment {
    public final BottledGasRouting routing;
    public final FuelsOrderRepository userDataInfoUseCase;
    public final MasterDataBitmapSource loadBitmapUseCase;
    public final SessionHelper sessionUseCase;
    public final MutableLiveData<Bitmap> bitmap;
    public final MasterDataTextSource loadValueUseCase;
    public final GetRemoteSettingsUseCase remoteSettingsUseCase;
    public final MutableLiveData<String> title;


    public BottledGasRequestViewModel(Context context, BottledGasRouting bottledGasRouting, FuelsOrderRepository melvoLinUserDataInfoUseCase, MasterDataTextSource loadMasterDataValueUseCase, MasterDataBitmapSource loadMasterDataBitmapUseCase, SessionHelper sessionUseCase, GetRemoteSettingsUseCase remoteSettingsUseCase) {
        // Passes null for the logout use case and logger slots of the base class, as
        // BottledGasMapViewModel does.
        super(context, bottledGasRouting, null, null, 12);
        this.routing = bottledGasRouting;
        this.userDataInfoUseCase = melvoLinUserDataInfoUseCase;
        this.loadValueUseCase = loadMasterDataValueUseCase;
        this.loadBitmapUseCase = loadMasterDataBitmapUseCase;
        this.sessionUseCase = sessionUseCase;
        this.remoteSettingsUseCase = remoteSettingsUseCase;
        // Both start with no value and keep none when the promotion flag is off or the loads fail.
        this.bitmap = new MutableLiveData<>();
        this.title = new MutableLiveData<>();
    }

    @Override
    public void close() {
        this.userDataInfoUseCase.fuelsOrderLocalDataSource.clear();
        this.routing.navigateToAction(R.id.action_finishRequestFuelFlow);
    }
}
