/*
 * A node that passes the cause to its handler every time it is invoked, through either d or o,
 * with no guard against repeated calls.
 */
package coroutines.core;

import coroutines.core.e1;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DebugStringsKt;

public final class InvokeOnCompletion extends e1<Job> {
  public final Function1<Throwable, Unit> handler;

  @Override
  public Object d(Object value) {
    // A value that is not a Throwable makes this cast throw ClassCastException; null passes
    // through.
    Throwable cause = (Throwable) value;
    this.handler.invoke(cause);
    return Unit.INSTANCE;
  }

  @Override
  public void o(Throwable cause) {
    this.handler.invoke(cause);
  }

  @Override
  public String toString() {
    return "InvokeOnCompletion[" + InvokeOnCompletion.class.getSimpleName() + '@' + DebugStringsKt.getHexAddress(this) + ']';
  }

  public InvokeOnCompletion(Job job, Function1<? super Throwable, Unit> handler) {
    super(job);
    this.handler = (Function1) handler;
  }

}
