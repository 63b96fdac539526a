/*
 * Adapts a raw use case Result into a PresentationResult for a callback in the
 * ChangeMineTroViewModel flow. Progress is hidden first. Success becomes a Success carrying Unit,
 * dropping the string payload, and error becomes an Error wrapping the original error.
 */
package app.cards.flow;

import app.livedata.event.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorForwardingHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final ChangeMineTroViewModel $cardsViewModel;
    public final Function1 $callback;

    public ErrorForwardingHandler(ChangeMineTroViewModel changeMineTroViewModel, Function1 callback) {
        super(1);
        this.$cardsViewModel = changeMineTroViewModel;
        this.$callback = callback;
    }

    @Override
    public Unit invoke(Result<? extends String> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.$cardsViewModel.hideProgress();
        // Any other Result subtype only hides progress and never reaches the callback.
        if (result instanceof Result.Success) {
            this.$callback.invoke(new app.presentation.base.PresentationResult.Success<>(Unit.INSTANCE));
        } else if (result instanceof Result.Error) {
            this.$callback.invoke(new app.presentation.base.PresentationResult.Error(((Result.Error) result).error, null, 2));
        }
        return Unit.INSTANCE;
    }
}
