/*
 * Another member-less extension of b, distinct from e as a type.
 */
package v.c.a;

public interface f<T> extends b<T> {}
