package app.melvolin.ui;

import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.distributor.params.v2.PurchaseOrderBottledGasUseCase;
import app.logging.Logger2;
import app.presentation.base.BaseViewModelFragment;
import app.melvolin.ui.model.UiUserOrderResume;
import com.welnevo.welnevo.R;

public final class BottledGasOrderViewModel extends BaseViewModelFragment {
    public final BottledGasRouting routing;
    public final SessionHelper sessionUseCase;
    public final PurchaseOrderBottledGasUseCase purchaseUseCase;
    public final FuelsOrderRepository userDataInfoUseCase;
    public final MutableLiveData<UiUserOrderResume> state;

    public BottledGasOrderViewModel(Logger2 logger, Context context, BottledGasRouting bottledGasRouting, FuelsOrderRepository melvoLinUserDataInfoUseCase, PurchaseOrderBottledGasUseCase purchaseOrderBottledGasUseCase, SessionHelper sessionUseCase, SessionLogOutUseCase logoutUseCase) {
        super(context, bottledGasRouting, logoutUseCase, logger);
        this.routing = bottledGasRouting;
        this.userDataInfoUseCase = melvoLinUserDataInfoUseCase;
        this.purchaseUseCase = purchaseOrderBottledGasUseCase;
        this.sessionUseCase = sessionUseCase;
        this.state = new MutableLiveData<>();
    }

    /**
     * Handles back navigation itself and reports it as consumed by returning true.
     */
    @Override
    public boolean canGoBack() {
        this.routing.navigateUp();
        return true;
    }

    /**
     * Clears the stored order user data before leaving, so a restarted flow starts empty.
     */
    @Override
    public void reload() {
        this.userDataInfoUseCase.userData.clear();
        // Exits the whole request flow instead of going up a single screen.
        this.routing.navigateToAction(R.id.action_finishRequestFuelFlow);
    }
}
