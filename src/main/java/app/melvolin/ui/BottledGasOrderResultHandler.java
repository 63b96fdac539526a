/*
 * Handles the answer to the purchase request that BottledGasOrderViewModel.sendOrder() sends. It
 * hides the progress that sendOrder() showed. On success it moves to the confirmation screen; on
 * Error it hands the error to the base class's error handling with the order confirmation error
 * type.
 */
package app.melvolin.ui;

import androidx.navigation.ActionOnlyNavDirections;
import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.BaseViewModelFragment;
import app.livedata.event.Result;
import com.welnevo.app.domain.entities.fuel_order.FuelOrderResponse;
import com.welnevo.welnevo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BottledGasOrderResultHandler extends Lambda<Unit> implements Function1<Result<? extends FuelOrderResponse>, Unit> {
    public final BottledGasOrderViewModel $viewModel;

    public BottledGasOrderResultHandler(BottledGasOrderViewModel bottledGasOrderViewModel) {
        super(1);
        this.$viewModel = bottledGasOrderViewModel;
    }

    @Override
    public Unit invoke(Result<? extends FuelOrderResponse> obj) {
        Result result = (Result) obj;
        // Runs first for every result, so the progress is hidden whatever the outcome. A result
        // that is neither Success nor Error does nothing more.
        this.$viewModel.hideProgress();
        if (result instanceof Result.Success) {
            BottledGasRouting routing = this.$viewModel.routing;
            routing.navigate(new ActionOnlyNavDirections(R.id.action_BottledGasOrderResumeDest_to_bottledGasOrderConfirmationDest));
        } else if (result instanceof Result.Error) {
            BaseViewModelFragment.handleError$default(this.$viewModel, TrackingTarget.APP, ErrorType.BOTTLED_GAS_ORDER_CONFIRMATION_ERROR, (Result.Error) result, 0, null, 24, null);
        }
        return Unit.INSTANCE;
    }
}
