package coroutines.core;

import coroutines.core.f0;
import coroutines.core.i0;
import coroutines.core.z;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class StandaloneCoroutine<T> extends f0<T> {
  public final Continuation<Unit> continuation;

  // Starts the block; a failure while starting completes this coroutine with it
  @Override
  public void W() {
    Continuation<Unit> continuation = this.continuation;
    try {
      // The intercepted continuation is resumed with Unit.INSTANCE.
      Continuation<Unit> intercepted = IntrinsicsKt.intercepted(continuation);
      i0.a(intercepted, Unit.INSTANCE);
    } catch (Throwable e) {
      g(ResultKt.createFailure(e));
    }
  }

  public StandaloneCoroutine(CoroutineContext parentContext, Function2<? super z, ? super Continuation<? super T>, ?> block) {
    // Passes false where BlockingCoroutine passes true.
    super(parentContext, false);
    // The coroutine is passed to createCoroutineUnintercepted twice, as both trailing arguments.
    this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
  }

}
