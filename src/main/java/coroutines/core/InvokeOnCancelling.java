package coroutines.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.shared.text.util.MessageBuilder;

public final class InvokeOnCancelling extends JobNode<Job> {

  /**
   * The updater finds the volatile int _invoked by name; renaming that field breaks class
   * initialisation.
   */
  public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancelling.class,
      "_invoked");
  public volatile int _invoked;
  public final x1.n.b.l<Throwable, x1.h> handler;

  @Override
  public Object d(Object cause) {
    // d forwards to o, so both entry points share the once-only guard.
    this.o((Throwable) cause);
    return x1.h.a;
  }

  // Runs the handler at most once
  @Override
  public void o(Throwable cause) {
    // Compare-and-set from 0 to 1 lets only the first of concurrent callers through.
    if (invokedUpdater.compareAndSet(this, 0, 1)) {
      this.handler.d(cause);
    }

  }

  @Override
  public String toString() {
    return MessageBuilder.newMessage("InvokeOnCancelling[").append(InvokeOnCancelling.class.getSimpleName()).append('@').append(v.k.a.a.a.c.K(this)).append(']').toString();
  }

  public InvokeOnCancelling(Job job, x1.n.b.l<? super Throwable, x1.h> handler) {
    super(job);
    this.handler = (x1.n.b.l) handler;
    this._invoked = 0;
  }
}
