/*
 * An empty final class with no members, stored as the module field by three providers.
 */
package app.di;

public final class ServiceModuleHolder {}
