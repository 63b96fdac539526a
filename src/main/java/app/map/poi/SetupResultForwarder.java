/*
 * Relays a setup result to $callback. A Success is rewrapped with the same PoiListData, and an
 * Error is rewrapped with its message only. Unlike SetupStatusHandler, it adds no localized text.
 */
package app.map.poi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.presentation.base.PresentationResult;

public final class SetupResultForwarder extends Lambda<Unit> implements Function1<PresentationResult<? extends PoiListData>, Unit> {
    public final Function1 $callback;

    public SetupResultForwarder(Function1 callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public Unit invoke(PresentationResult<? extends PoiListData> obj) {
        PresentationResult result = (PresentationResult) obj;
        Intrinsics.checkNotNullParameter(result, "setupResult");
        if (result instanceof PresentationResult.Success) {
            // The new Success wraps the same data object, not a copy.
            this.$callback.invoke(new PresentationResult.Success<>(((PresentationResult.Success) result).data));
        } else if (result instanceof PresentationResult.Error) {
            // Only the message is carried over, and the second argument is null.
            this.$callback.invoke(new PresentationResult.Error(((PresentationResult.Error) result).message, null, 2));
        }
        return Unit.INSTANCE;
    }
}
