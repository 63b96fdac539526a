/*
 * Gives a single shared instance that can be passed wherever a PresentationResult callback is
 * required; invoke keeps no state and returns Unit for any non-null result.
 */
package app.planroute;

import app.presentation.base.PresentationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Consumer for a {@link UiResult} whose outcome is ignored.
 */
public final class NoOpResultConsumer extends Lambda<Unit> implements Function1<PresentationResult<? extends Unit>, Unit> {
    public final static NoOpResultConsumer INSTANCE = new NoOpResultConsumer();

    public NoOpResultConsumer() {
        super(1);
    }

    @Override
    public Unit invoke(PresentationResult<? extends Unit> result) {
        // A null result throws here instead of being ignored.
        Intrinsics.checkNotNullParameter(result, "it");
        return Unit.INSTANCE;
    }
}
