package app.map.poi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mobile.client.app.presentation.base.Result;

/**
 * Shared handler that only null-checks the result and discards it. Reuse INSTANCE rather than
 * creating new ones.
 */
public final class NoOpResultHandler extends Lambda<Unit> implements Function1<Result<? extends Unit>, Unit> {
    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();

    public NoOpResultHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Result<? extends Unit> obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        return Unit.INSTANCE;
    }
}
