/*
 * Relays a PresentationResult holding PoiListData to the callback of its FavoritePoiIdsHandler.
 * Success data is rewrapped unchanged; an error keeps only its message, and any other result type
 * is not reported.
 */
package app.map.poi;

import app.presentation.base.PresentationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetupResultHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends PoiListData>, Unit> {
    public final FavoritePoiIdsHandler viewModel;

    public SetupResultHandler(FavoritePoiIdsHandler favoritePoiIdsHandler) {
        super(1);
        this.viewModel = favoritePoiIdsHandler;
    }

    @Override
    public Unit invoke(PresentationResult<? extends PoiListData> result) {
        PresentationResult<? extends PoiListData> result2 = result;
        if (result2 instanceof PresentationResult.Success) {
            this.viewModel.callback.invoke(new PresentationResult.Success(((PresentationResult.Success) result2).data));
        } else if (result2 instanceof PresentationResult.Error) {
            // Builds a new Error from the message alone, so any other detail in the incoming error
            // does not reach the callback.
            this.viewModel.callback.invoke(new PresentationResult.Error(((PresentationResult.Error) result2).message, null, 2));
        }
        return Unit.INSTANCE;
    }
}
