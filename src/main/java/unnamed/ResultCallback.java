/*
 * Kotlin callback that turns a Result of Unit into a PresentationResult for callback, the
 * Function1 given at construction. Success becomes PresentationResult.Success of Unit. Error
 * becomes PresentationResult.Error carrying the error's message, and any other Result is ignored.
 * Kinds 0 and 1 do the same conversion, and other kinds throw NullPointerException.
 */
package unnamed;

import app.presentation.base.PresentationResult;
import app.livedata.event.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback
extends Lambda<Unit>
implements Function1<Result<? extends Unit>, Unit> {
    public final int kind;
    public final Object callback;

    public ResultCallback(int n, Object object) {
        // super(1) gives the lambda an arity of one, matching Function1.
        super(1);
        this.kind = n;
        this.callback = object;
    }

    @Override
    public final Unit invoke(Result<? extends Unit> result) {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            if (result instanceof Result.Success) {
                ((Function1)this.callback).invoke(new PresentationResult.Success<>(Unit.INSTANCE));
            } else {
                boolean bl = result instanceof Result.Error;
                if (bl) {
                    // 2 is the default-argument mask: the second argument keeps its default
                    ((Function1)this.callback).invoke(new PresentationResult.Error(((Result.Error)result).error.getMessage(), null, 2));
                }
            }
        } else {
            if (result instanceof Result.Success) {
                ((Function1)this.callback).invoke(new PresentationResult.Success<>(Unit.INSTANCE));
            } else {
                // Unlike LocationResultHandler, the text passed is the error's own message and not
                // a string resource.
                boolean bl = result instanceof Result.Error;
                if (bl) {
                    ((Function1)this.callback).invoke(new PresentationResult.Error(((Result.Error)result).error.getMessage(), null, 2));
                }
            }
        }
        // Unit.INSTANCE is returned whether or not callback was invoked.
        return Unit.INSTANCE;
    }
}
