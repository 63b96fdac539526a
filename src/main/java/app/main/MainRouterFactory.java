/*
 * Dependency-injection provider that builds a new MainRouter on every get call. It pulls a Context
 * and a MainRouting from their providers and constructs the router. It then assigns an
 * AnalyticsListener from the third provider to the router's eventTracking field before returning
 * it.
 */
package app.main;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.presentation.base.BaseViewModel;

import javax.inject.Provider;

public final class MainRouterFactory implements Provider {

    public MainRouterFactory(Provider<Context> contextProvider, Provider<MainRouting> mainRoutingProvider, Provider<AnalyticsListener> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.mainRoutingProvider = mainRoutingProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        MainRouting mainRouting = mainRoutingProvider.get();
        // The BaseViewModel type is what exposes eventTracking for the next line.
        BaseViewModel mainRouter = new MainRouter(context, mainRouting);
        // Assigned after construction, so the router's constructor runs while eventTracking is
        // still unset.
        mainRouter.eventTracking = preferencesProvider.get();
        return mainRouter;
    }

    public final Provider<Context> contextProvider;

    public final Provider<MainRouting> mainRoutingProvider;

    public final Provider<AnalyticsListener> preferencesProvider;

}
