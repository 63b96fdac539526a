/*
 * Memberless class; the master-data factories here reject a null instance with
 * NullPointerException.
 */
package app.di;

public final class RepositoryModule {
}
