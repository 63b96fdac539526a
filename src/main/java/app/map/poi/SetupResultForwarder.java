package app.map.poi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mobile.client.app.presentation.base.Result;

/**
 * Re-wraps a setup result for the callback. Success data passes through unchanged, and errors keep
 * only their message.
 */
public final class SetupResultForwarder extends Lambda<Unit> implements Function1<Result<? extends PoiListData>, Unit> {
    public final Function1 $callback;

    public SetupResultForwarder(Function1 callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public Unit invoke(Result<? extends PoiListData> obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "setupResult");
        if (result instanceof Result.Success) {
            this.$callback.invoke(new Result.Success<>(((Result.Success) result).data));
        } else if (result instanceof Result.Error) {
            this.$callback.invoke(new Result.Error(((Result.Error) result).message, null, 2));
        }
        return Unit.INSTANCE;
    }
}
