/*
 * Declares a job as a coroutine context element keyed by JobKey.INSTANCE. It offers operations to
 * start, cancel, attach children, read the cancellation exception and register completion
 * handlers.
 */
package coroutines.core;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ChildJob;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * A cancellable job that can be started and can have children attached.
 */
public interface Job extends CoroutineContext.Element {
  /**
   * KEY is the same singleton as JobKey.INSTANCE, so every Job lookup in a context uses one key
   * object.
   */
  JobKey KEY = JobKey.INSTANCE;

  public boolean isActive();

  public abstract ChildHandle attachChild(ChildJob child);

  public abstract boolean start();

  public abstract DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler);

  CancellationException getCancellationException();

  public abstract void cancel(CancellationException cause);

  /**
   * The key type for Job in a CoroutineContext; its single instance is INSTANCE.
   */
  public static final class JobKey implements CoroutineContext.Key<Job> {
    public static final JobKey INSTANCE = new JobKey();

    static {
      // Loads CoroutineExceptionHandler together with this key
      CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
    }
  }
}
