package app.map.poi;

import app.presentation.base.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetupResultHandler extends Lambda<Unit> implements Function1<Result<? extends PoiListData>, Unit> {
    public final FavoritePoiIdsHandler viewModel;

    public SetupResultHandler(FavoritePoiIdsHandler favoritePoiIdsHandler) {
        super(1);
        this.viewModel = favoritePoiIdsHandler;
    }

    /**
     * Rebuilds the result as a new Success or Error for the handler's callback. Errors keep only
     * the message. Any other result type produces no callback.
     */
    @Override
    public Unit invoke(Result<? extends PoiListData> result) {
        Result<? extends PoiListData> result2 = result;
        if (result2 instanceof Result.Success) {
            this.viewModel.callback.invoke(new Result.Success(((Result.Success) result2).data));
        } else if (result2 instanceof Result.Error) {
            this.viewModel.callback.invoke(new Result.Error(((Result.Error) result2).message, null, 2));
        }
        return Unit.INSTANCE;
    }
}
