/*
 * Declares no members of its own, so its contract is entirely b's.
 */
package v.c.a;

public interface e<T> extends b<T> {}
