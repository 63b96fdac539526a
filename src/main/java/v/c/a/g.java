/*
 * Single no-argument void method a, so a lambda can implement it.
 */
package v.c.a;

public interface g<T> {
    void a();
}
