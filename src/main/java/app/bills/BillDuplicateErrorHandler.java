/*
 * Callback for a bills request whose success carries no data. It always hides the progress
 * indicator first, and on an error result it reports the failure through the view model under the
 * bills-duplicate error type.
 */
package app.bills;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.PresentationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BillDuplicateErrorHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends Unit>, Unit> {
    public final BillsViewModel viewModel;

    @Override
    public Unit invoke(PresentationResult<? extends Unit> result) {
        viewModel.hideProgress();
        // A success, or a result that is neither subtype, only ends the progress indicator.
        if (!(result instanceof PresentationResult.Success) && result instanceof PresentationResult.Error) {
            viewModel.handleViewStateError(TrackingTarget.APP, ErrorType.BILLS_DUPLICATE_ERROR, (PresentationResult.Error) result);
        }
        return Unit.INSTANCE;
    }

    public BillDuplicateErrorHandler(BillsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
