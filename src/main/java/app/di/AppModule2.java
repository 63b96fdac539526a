/*
 * Empty final class; several providers below keep an instance and throw when it is null.
 */
package app.di;

public final class AppModule2 {}
