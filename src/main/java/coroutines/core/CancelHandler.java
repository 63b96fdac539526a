package coroutines.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Abstract: subclasses supply onCancel and the function method from Function1.
 */
public abstract class CancelHandler implements Function1<Throwable, Unit> {

  public abstract void onCancel(Throwable cause);
}
