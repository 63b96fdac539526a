/*
 * Relays the result of loadPoisWithFavorites to the callback of the FavoritePoiIdsHandler, reached
 * through the PoisResultHandler that created it. Success data is rewrapped unchanged; any other
 * result type is not reported.
 */
package app.map.poi;

import app.presentation.base.PresentationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PoiListResultHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends PoiListData>, Unit> {
    public final PoisResultHandler viewModel;

    public PoiListResultHandler(PoisResultHandler poisResultHandler) {
        super(1);
        this.viewModel = poisResultHandler;
    }

    @Override
    public Unit invoke(PresentationResult<? extends PoiListData> result) {
        PresentationResult<? extends PoiListData> result2 = result;
        if (result2 instanceof PresentationResult.Success) {
            this.viewModel.viewModel.callback.invoke(new PresentationResult.Success(((PresentationResult.Success) result2).data));
        } else if (result2 instanceof PresentationResult.Error) {
            // Only the message of the original error is carried into the new Error.
            this.viewModel.viewModel.callback.invoke(new PresentationResult.Error(((PresentationResult.Error) result2).message, null, 2));
        }
        return Unit.INSTANCE;
    }
}
