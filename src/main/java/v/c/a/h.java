/*
 * Single method a takes a priority, message, throwable and trailing varargs, so a lambda can
 * implement it.
 */
package v.c.a;

public interface h {
    void a(int priority, String message, Throwable t, Object... args);
}
