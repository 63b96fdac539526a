/*
 * Dependency injection provider that builds a new PoiFiltersAppliedViewModel on each get call from
 * the context, local repository and routing providers. The analytics listener is fetched last and
 * assigned to the new instance after construction, because the constructor has no parameter for
 * it.
 */
package app.poi.filters;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.poi.usecases.PoiLocalRepository;
import app.presentation.base.BaseViewModel;

import javax.inject.Provider;

public final class PoiFiltersAppliedViewModelFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<PoiLocalRepository> poiFilterUseCaseProvider;
    public final Provider<PoiFiltersAppliedRouting> routingProvider;
    public final Provider<AnalyticsListener> statsProvider;

    public PoiFiltersAppliedViewModelFactory(Provider<Context> provider, Provider<PoiLocalRepository> provider2, Provider<PoiFiltersAppliedRouting> provider3, Provider<AnalyticsListener> provider4) {
        this.contextProvider = provider;
        this.poiFilterUseCaseProvider = provider2;
        this.routingProvider = provider3;
        this.statsProvider = provider4;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        PoiLocalRepository poiLocalRepository = this.poiFilterUseCaseProvider.get();
        PoiFiltersAppliedRouting routing = this.routingProvider.get();
        BaseViewModel objnew = new PoiFiltersAppliedViewModel(context, poiLocalRepository, routing);
        // Because the assignment comes after construction, code that runs inside the constructor
        // cannot use tracking.
        objnew.eventTracking = this.statsProvider.get();
        return objnew;
    }
}
