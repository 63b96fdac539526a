/*
 * Builds PoiFilterViewModel instances for dependency injection. It keeps one Provider per
 * dependency and, on each get, asks every provider for its current instance, constructs a new view
 * model from six of them and then assigns the analytics listener to its eventTracking field.
 */
package app.poi.filters;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.domain.usecases.authentication.SessionHelper;
import app.poi.usecases.GetFiltersByFeatureTypeUseCase;
import app.poi.usecases.GetFiltersCategoriesUseCase;
import app.poi.usecases.PoiLocalRepository;

public final class PoiFilterViewModelFactory implements Provider {
    /**
     * Providers are only held here; none is queried until get runs.
     */
    public final Provider<Context> contextProvider;
    public final Provider<GetFiltersCategoriesUseCase> getFiltersCategoriesProvider;
    public final Provider<PoiLocalRepository> poiFilterProvider;
    public final Provider<GetFiltersByFeatureTypeUseCase> getFiltersByFeatureTypeProvider;
    public final Provider<SessionHelper> sessionProvider;
    public final Provider<PoiFiltersRouting> routingProvider;
    public final Provider<AnalyticsListener> statsProvider;

    public PoiFilterViewModelFactory(
            Provider<Context> contextProvider,
            Provider<GetFiltersCategoriesUseCase> getFiltersCategoriesProvider,
            Provider<PoiLocalRepository> poiFilterProvider,
            Provider<GetFiltersByFeatureTypeUseCase> getFiltersByFeatureTypeProvider,
            Provider<SessionHelper> sessionProvider,
            Provider<PoiFiltersRouting> routingProvider,
            Provider<AnalyticsListener> statsProvider
    ) {
        this.contextProvider = contextProvider;
        this.getFiltersCategoriesProvider = getFiltersCategoriesProvider;
        this.poiFilterProvider = poiFilterProvider;
        this.getFiltersByFeatureTypeProvider = getFiltersByFeatureTypeProvider;
        this.sessionProvider = sessionProvider;
        this.routingProvider = routingProvider;
        this.statsProvider = statsProvider;
    }

    @Override
    public Object get() {
        // Each call creates a fresh view model; the factory keeps no instance between calls.
        PoiFilterViewModel obj = new PoiFilterViewModel(
                this.contextProvider.get(),
                this.getFiltersCategoriesProvider.get(),
                this.poiFilterProvider.get(),
                this.getFiltersByFeatureTypeProvider.get(),
                this.sessionProvider.get(),
                this.routingProvider.get()
        );
        // eventTracking is set after construction, so it is still unset while the constructor
        // runs. The analytics listener is the one dependency not passed to the constructor.
        obj.eventTracking = this.statsProvider.get();
        return obj;
    }
}
