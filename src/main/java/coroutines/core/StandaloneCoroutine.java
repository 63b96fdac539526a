package coroutines.core;

import coroutines.core.f0;
import coroutines.core.i0;
import coroutines.core.z;

public final class StandaloneCoroutine<T> extends f0<T> {
  public final x1.k.d<x1.h> continuation;

  // Starts the block; a failure while starting completes this coroutine with it
  @Override
  public void W() {
    x1.k.d<x1.h> continuation = this.continuation;
    try {
      // The intercepted continuation is resumed with x1.h.a.
      x1.k.d<x1.h> intercepted = v.k.a.a.a.c.P(continuation);
      i0.a(intercepted, x1.h.a);
    } catch (Throwable e) {
      g(v.k.a.a.a.c.C(e));
    }
  }

  public StandaloneCoroutine(x1.k.f parentContext, x1.n.b.p<? super z, ? super x1.k.d<? super T>, ?> block) {
    // Passes false where BlockingCoroutine passes true.
    super(parentContext, false);
    // The coroutine is passed to B twice, as both trailing arguments.
    this.continuation = v.k.a.a.a.c.B(block, this, this);
  }

}
