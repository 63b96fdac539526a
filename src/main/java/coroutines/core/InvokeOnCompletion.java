package coroutines.core;

import coroutines.core.e1;

public final class InvokeOnCompletion extends e1<Job> {
  public final x1.n.b.l<Throwable, x1.h> handler;

  @Override
  public Object d(Object value) {
    Throwable cause = (Throwable) value;
    this.handler.d(cause);
    return x1.h.a;
  }

  /**
   * Unlike InvokeOnCancelling, there is no guard here: every call to d or o runs the handler.
   */
  @Override
  public void o(Throwable cause) {
    this.handler.d(cause);
  }

  @Override
  public String toString() {
    return "InvokeOnCompletion[" + InvokeOnCompletion.class.getSimpleName() + '@' + v.k.a.a.a.c.K(this) + ']';
  }

  public InvokeOnCompletion(Job job, x1.n.b.l<? super Throwable, x1.h> handler) {
    super(job);
    this.handler = (x1.n.b.l) handler;
  }

}
