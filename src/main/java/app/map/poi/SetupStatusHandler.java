package app.map.poi;

import com.welnevo.welnevo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mobile.client.app.presentation.base.Result;

/**
 * Forwards setup results to the PoiListHandler callback. Success data passes through unchanged. An
 * error becomes the localized connection-issues text, with the original message as the second
 * argument.
 */
public final class SetupStatusHandler extends Lambda<Unit> implements Function1<Result<? extends PoiListData>, Unit> {
    public final PoiListHandler this$0;

    public SetupStatusHandler(PoiListHandler poiListHandler) {
        super(1);
        this.this$0 = poiListHandler;
    }

    @Override
    public Unit invoke(Result<? extends PoiListData> obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "setupResult");
        if (result instanceof Result.Success) {
            this.this$0.$callback.invoke(new Result.Success<>(((Result.Success) result).data));
        } else if (result instanceof Result.Error) {
            String string = this.this$0.viewModel.context.getString(R.string.there_are_connection_issues);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…re_are_connection_issues)");
            this.this$0.$callback.invoke(new Result.Error(string, ((Result.Error) result).message));
        }
        return Unit.INSTANCE;
    }
}
