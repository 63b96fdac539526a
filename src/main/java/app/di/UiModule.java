package app.di;

/**
 * The module of the screens' routers and navigation hosts: its providers (AppRoutingProvider,
 * PromoListRouterProvider, MainRoutingProvider ...) each hold it and build a new instance per call.
 */
public final class UiModule {
}
