package coroutines.core;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineExceptionHandler;
import coroutines.core.m;
import coroutines.core.m0;
import coroutines.core.o;

/**
 * A cancellable job that can be started and can have children attached.
 */
public interface Job extends x1.k.f.a {
  /**
   * Every Job shares the singleton JobKey as its key.
   */
  JobKey KEY = JobKey.INSTANCE;

  public boolean isActive();

  public abstract m attachChild(o child);

  public abstract boolean start();

  public abstract m0 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, x1.n.b.l<? super Throwable, x1.h> handler);

  CancellationException getCancellationException();

  /**
   * The cause is passed as a CancellationException.
   */
  public abstract void cancel(CancellationException cause);

  public static final class JobKey implements x1.k.f.b<Job> {
    public static final JobKey INSTANCE = new JobKey();

    static {
      // Loads CoroutineExceptionHandler together with this key
      CoroutineExceptionHandler.a handlerKey = CoroutineExceptionHandler.c;
    }
  }
}
