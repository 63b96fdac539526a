/*
 * A job node that wraps a handler taking a Throwable and runs it at most once, however many times
 * d or o is called.
 */
package coroutines.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.text.MessageBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DebugStringsKt;

public final class InvokeOnCancelling extends JobNode<Job> {

  /**
   * Atomically moves _invoked from 0 to 1; nothing resets it.
   */
  public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancelling.class,
      "_invoked");
  public volatile int _invoked;
  public final Function1<Throwable, Unit> handler;

  @Override
  public Object d(Object cause) {
    // d is the untyped entry point. It casts its argument and delegates to o, so it shares the
    // run-once guard.
    this.o((Throwable) cause);
    return Unit.INSTANCE;
  }

  // Runs the handler at most once
  @Override
  public void o(Throwable cause) {
    // Only the caller that swaps 0 to 1 runs the handler. For example, two threads calling o
    // together invoke it once.
    if (invokedUpdater.compareAndSet(this, 0, 1)) {
      this.handler.invoke(cause);
    }

  }

  @Override
  public String toString() {
    return MessageBuilder.newMessage("InvokeOnCancelling[").append(InvokeOnCancelling.class.getSimpleName()).append('@').append(DebugStringsKt.getHexAddress(this)).append(']').toString();
  }

  public InvokeOnCancelling(Job job, Function1<? super Throwable, Unit> handler) {
    super(job);
    this.handler = (Function1) handler;
    this._invoked = 0;
  }
}
