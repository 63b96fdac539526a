package coroutines.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.text.MessageBuilder;
import kotlinx.coroutines.internal.ThreadContextKt;
import coroutines.core.i0;
import coroutines.core.k0;
import coroutines.core.p0;
import coroutines.core.s1_2;
import coroutines.core.x;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.CompletionStateKt;

public final class DispatchedContinuation<T> extends k0<T> implements CoroutineStackFrame, Continuation<T> {
  /**
   * The updater finds _reusableCancellableContinuation by name; renaming the field breaks class
   * initialisation.
   */
  public static final AtomicReferenceFieldUpdater reusableUpdater = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation");
  public final x dispatcher;
  public final Continuation<T> delegate;
  public Object savedValue;
  public final Object countOrElement;

  public volatile Object _reusableCancellableContinuation;

  public final CoroutineStackFrame callerFrame;

  @Override
  public void g(Object result) {
    CoroutineContext context = this.delegate.c();
    Object state = CompletionStateKt.toState(result);
    if (this.dispatcher.Q(context)) {
      // savedValue and g are set before M, which hands this task on; k() later takes the value.
      this.savedValue = state;
      this.g = 0;
      this.dispatcher.M(context, this);
    } else {
      s1_2 threadLocalEventLoop = s1_2.b;
      p0 eventLoop = s1_2.a();
      // When h0 holds, the task is queued on this thread's event loop instead of resumed here.
      if (eventLoop.h0()) {
        this.savedValue = state;
        this.g = 0;
        eventLoop.Z(this);
      } else {
        eventLoop.d0(true);

        try {
          CoroutineContext fm = this.c();
          // State from updateThreadContext is restored by restoreThreadContext in the finally, even if the delegate throws.
          Object oc = ThreadContextKt.updateThreadContext(fm, this.countOrElement);

          try {
            this.delegate.g(result);
          } finally {
            ThreadContextKt.restoreThreadContext(fm, oc);
          }

          // Drains the tasks queued on the event loop meanwhile
          while (eventLoop.n0()) {
          }
        } catch (Throwable e) {
          // Failures while resuming or draining end up in j.
          j(e, (Throwable) null);
        } finally {
          // Every d0(true) above is matched by this U(true), even on failure.
          eventLoop.U(true);
        }

      }
    }


  }

  @Override
  public final Object k() {
    Object state = this.savedValue;
    // The value is taken once: reading resets it to i0.a_5.
    this.savedValue = i0.a_5;
    return state;
  }

  @Override
  public String toString() {
    return MessageBuilder.newMessage("DispatchedContinuation[").append(this.dispatcher).append(", ").append(DebugStringsKt.toDebugString(this.delegate)).append(']').toString();
  }

  @Override
  public CoroutineContext c() {
    return this.delegate.c();
  }

  @Override
  public Continuation<T> e() {
    return this;
  }

  public DispatchedContinuation(x dispatcher, Continuation<? super T> delegate) {
    super(0);
    this.dispatcher = dispatcher;
    this.delegate = (Continuation<T>) delegate;
    this.savedValue = i0.a_5;
    // Null when the delegate is not an CoroutineStackFrame frame.
    this.callerFrame = delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    // Computed once from the context at construction and reused on every direct resume.
    Object elements = ThreadContextKt.threadContextElements(this.c());
    Intrinsics.checkNotNull(elements);
    this.countOrElement = elements;
    this._reusableCancellableContinuation = null;
  }
}
