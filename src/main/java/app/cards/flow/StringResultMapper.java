/*
 * Adapts a data-layer Result into a PresentationResult for the stored callback. Success forwards
 * its data, Error forwards its exception's message, which may be null. Any other result subtype
 * calls nothing.
 */
package app.cards.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringResultMapper extends Lambda<Unit> implements Function1<app.livedata.event.Result<? extends String>, Unit> {

     public final Function1 callback;

     @Override
     public Unit invoke(app.livedata.event.Result<? extends String> it) {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "result");
          if (it instanceof app.livedata.event.Result.Success) {
               // The data is forwarded without any cast or check.
               callback.invoke(new app.presentation.base.PresentationResult.Success<>(((app.livedata.event.Result.Success) it).data));
          } else if (it instanceof app.livedata.event.Result.Error) {
               // Only the message is kept; the exception itself is not passed on.
               callback.invoke(new app.presentation.base.PresentationResult.Error(((app.livedata.event.Result.Error) it).error.getMessage(), null, 2));
          }
          return Unit.INSTANCE;
     }

     /**
      * super(1) declares a one-argument function.
      */
     public StringResultMapper(Function1 function) {
          super(1);
          this.callback = function;
     }
}
