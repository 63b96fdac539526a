package app.promos.ui;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.PresentationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the outcome of a list load and forwards only errors, tagged as a promotion-list error.
 */
public final class PromoListErrorHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends Unit>, Unit> {
    public final PromoListViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(PresentationResult<? extends Unit> result) {
        PresentationResult<? extends Unit> result2 = result;
        Intrinsics.checkNotNullParameter(result2, "result");
        // Progress is hidden on every outcome, including success.
        this.viewModel.hideProgress();
        if (result2 instanceof PresentationResult.Error) {
            this.viewModel.handleErrorResult(TrackingTarget.APP, ErrorType.PROMOTION_LIST_ERROR, (PresentationResult.Error) result2);
        }
        return Unit.INSTANCE;
    }

    public PromoListErrorHandler(PromoListViewModel promoListViewModel) {
        super(1);
        this.viewModel = promoListViewModel;
    }
}
