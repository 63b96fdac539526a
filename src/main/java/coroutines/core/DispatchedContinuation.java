package coroutines.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.text.MessageBuilder;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.internal.Symbol;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.CompletionStateKt;

public final class DispatchedContinuation<T> extends DispatchedTask<T> implements CoroutineStackFrame, Continuation<T> {
  /**
   * The updater finds _reusableCancellableContinuation by name; renaming the field breaks class
   * initialisation.
   */
  public static final AtomicReferenceFieldUpdater reusableUpdater = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation");
  /** The value savedValue holds when no resumption state is waiting to be taken. */
  public static final Symbol UNDEFINED = new Symbol("UNDEFINED");
  public final CoroutineDispatcher dispatcher;
  public final Continuation<T> delegate;
  public Object savedValue;
  public final Object countOrElement;

  public volatile Object _reusableCancellableContinuation;

  public final CoroutineStackFrame callerFrame;

  @Override
  public void resumeWith(Object result) {
    CoroutineContext context = this.delegate.getContext();
    Object state = CompletionStateKt.toState(result);
    if (this.dispatcher.isDispatchNeeded(context)) {
      // savedValue and resumeMode are set before dispatch, which hands this task on; takeState later takes the value.
      this.savedValue = state;
      this.resumeMode = 0;
      this.dispatcher.dispatch(context, this);
    } else {
      ThreadLocalEventLoop threadLocalEventLoop = ThreadLocalEventLoop.INSTANCE;
      EventLoop eventLoop = threadLocalEventLoop.getEventLoop$kotlinx_coroutines_core();
      // When isUnconfinedLoopActive holds, the task is queued on this thread's event loop instead of resumed here.
      if (eventLoop.isUnconfinedLoopActive()) {
        this.savedValue = state;
        this.resumeMode = 0;
        eventLoop.dispatchUnconfined(this);
      } else {
        eventLoop.incrementUseCount(true);

        try {
          CoroutineContext fm = this.getContext();
          // State from updateThreadContext is restored by restoreThreadContext in the finally, even if the delegate throws.
          Object oc = ThreadContextKt.updateThreadContext(fm, this.countOrElement);

          try {
            this.delegate.resumeWith(result);
          } finally {
            ThreadContextKt.restoreThreadContext(fm, oc);
          }

          // Drains the tasks queued on the event loop meanwhile
          while (eventLoop.processUnconfinedEvent()) {
          }
        } catch (Throwable e) {
          // Failures while resuming or draining end up in handleFatalException.
          handleFatalException$kotlinx_coroutines_core(e);
        } finally {
          // Every incrementUseCount(true) above is matched by this decrementUseCount(true), even on failure.
          eventLoop.decrementUseCount(true);
        }

      }
    }


  }

  @Override
  public final Object takeState$kotlinx_coroutines_core() {
    Object state = this.savedValue;
    // The value is taken once: reading resets it to UNDEFINED.
    this.savedValue = UNDEFINED;
    return state;
  }

  @Override
  public CoroutineStackFrame getCallerFrame() {
    return this.callerFrame;
  }

  @Override
  public StackTraceElement getStackTraceElement() {
    return null;
  }

  @Override
  public String toString() {
    return MessageBuilder.newMessage("DispatchedContinuation[").append(this.dispatcher).append(", ").append(DebugStringsKt.toDebugString(this.delegate)).append(']').toString();
  }

  @Override
  public CoroutineContext getContext() {
    return this.delegate.getContext();
  }

  @Override
  public Continuation<T> getDelegate$kotlinx_coroutines_core() {
    return this;
  }

  public DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation<? super T> delegate) {
    super(0);
    this.dispatcher = dispatcher;
    this.delegate = (Continuation<T>) delegate;
    this.savedValue = UNDEFINED;
    // Null when the delegate is not an CoroutineStackFrame frame.
    this.callerFrame = delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    // Computed once from the context at construction and reused on every direct resume.
    Object elements = ThreadContextKt.threadContextElements(this.getContext());
    Intrinsics.checkNotNull(elements);
    this.countOrElement = elements;
    this._reusableCancellableContinuation = null;
  }
}
