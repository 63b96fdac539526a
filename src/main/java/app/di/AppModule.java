/*
 * Empty class with no state; several factories below hold an instance of it.
 */
package app.di;

public final class AppModule {
}
