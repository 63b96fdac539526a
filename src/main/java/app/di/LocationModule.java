/*
 * Empty class with no state, held by the location-related factories.
 */
package app.di;

public final class LocationModule {
}
