/*
 * Relays the result of loadPoisWithFavorites to the callback held by PoiListHandler, reached
 * through this$0. A Success is forwarded with the same data. An Error becomes the localized
 * connection-issues text, with the original message as the second argument.
 */
package app.map.poi;

import com.welnevo.welnevo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.presentation.base.PresentationResult;

public final class SetupStatusHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends PoiListData>, Unit> {
    public final PoiListHandler this$0;

    public SetupStatusHandler(PoiListHandler poiListHandler) {
        super(1);
        this.this$0 = poiListHandler;
    }

    @Override
    public Unit invoke(PresentationResult<? extends PoiListData> obj) {
        PresentationResult result = (PresentationResult) obj;
        Intrinsics.checkNotNullParameter(result, "setupResult");
        if (result instanceof PresentationResult.Success) {
            this.this$0.$callback.invoke(new PresentationResult.Success<>(((PresentationResult.Success) result).data));
        } else if (result instanceof PresentationResult.Error) {
            // This uses the same text PoiListHandler sends when the POI fetch itself fails. So the
            // caller sees one user-facing message for either failure point.
            String string = this.this$0.viewModel.context.getString(R.string.there_are_connection_issues);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…re_are_connection_issues)");
            this.this$0.$callback.invoke(new PresentationResult.Error(string, ((PresentationResult.Error) result).message));
        }
        return Unit.INSTANCE;
    }
}
