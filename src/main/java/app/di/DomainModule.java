/*
 * Empty class with no state; many of the domain-level factories in this package hold an instance
 * of it.
 */
package app.di;

public final class DomainModule {
}
