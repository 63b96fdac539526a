package coroutines.core;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class StandaloneCoroutine<T> extends AbstractCoroutine<T> {
  public final Continuation<Unit> continuation;

  // Starts the block; a failure while starting completes this coroutine with it
  @Override
  public void onStart() {
    Continuation<Unit> continuation = this.continuation;
    try {
      // The intercepted continuation is resumed with Unit.INSTANCE.
      Continuation<Unit> intercepted = IntrinsicsKt.intercepted(continuation);
      DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE);
    } catch (Throwable e) {
      resumeWith(ResultKt.createFailure(e));
    }
  }

  public StandaloneCoroutine(CoroutineContext parentContext, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
    // Passes false where BlockingCoroutine passes true.
    super(parentContext, true, false);
    // The coroutine is passed to createCoroutineUnintercepted twice, as both trailing arguments.
    this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
  }

}
