package app.map.poi;

import app.presentation.base.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PoiListResultHandler extends Lambda<Unit> implements Function1<Result<? extends PoiListData>, Unit> {
    public final PoisResultHandler viewModel;

    public PoiListResultHandler(PoisResultHandler poisResultHandler) {
        super(1);
        this.viewModel = poisResultHandler;
    }

    @Override
    public Unit invoke(Result<? extends PoiListData> result) {
        // Passes the result up to the callback held two handlers above. Only the message of an
        // error is kept, and other result types are dropped.
        Result<? extends PoiListData> result2 = result;
        if (result2 instanceof Result.Success) {
            this.viewModel.viewModel.callback.invoke(new Result.Success(((Result.Success) result2).data));
        } else if (result2 instanceof Result.Error) {
            this.viewModel.viewModel.callback.invoke(new Result.Error(((Result.Error) result2).message, null, 2));
        }
        return Unit.INSTANCE;
    }
}
