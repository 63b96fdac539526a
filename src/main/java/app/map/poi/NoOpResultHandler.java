/*
 * Accepts a presentation result and ignores it. It only checks that the result is non-null, then
 * returns Unit.
 */
package app.map.poi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.presentation.base.PresentationResult;

public final class NoOpResultHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends Unit>, Unit> {
    /**
     * It holds no state, so this one shared instance can serve every caller.
     */
    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();

    public NoOpResultHandler() {
        super(1);
    }

    @Override
    public Unit invoke(PresentationResult<? extends Unit> obj) {
        PresentationResult result = (PresentationResult) obj;
        // A null result throws here. Any non-null result, success or error, is ignored.
        Intrinsics.checkNotNullParameter(result, "it");
        return Unit.INSTANCE;
    }
}
