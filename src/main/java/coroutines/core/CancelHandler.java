package coroutines.core;

/**
 * Abstract: subclasses supply onCancel and the function method from x1.n.b.l.
 */
public abstract class CancelHandler implements x1.n.b.l<Throwable, x1.h> {

  public abstract void onCancel(Throwable cause);
}
