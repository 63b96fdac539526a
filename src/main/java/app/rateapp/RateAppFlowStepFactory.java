/*
 * Provider that assembles a fresh RateAppFlowStep on each get() call, taking context, routing,
 * master-data source and webview use case from injected providers, and then assigns the tracker
 * provider's value to eventTracking.
 */
package app.rateapp;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.chat.master.MasterDataTextSource;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModel;

import javax.inject.Provider;

public final class RateAppFlowStepFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<MasterDataTextSource> masterDataUseCaseProvider;
    public final Provider<RateAppRouting> routingProvider;
    public final Provider<AnalyticsListener> trackerProvider;
    public final Provider<WebviewUseCase> webviewUseCaseProvider;

    /**
     * The parameter order (context, routing, master data, webview, tracker) differs from the field
     * order, so callers must pass the providers in the order of the parameters.
     */
    public RateAppFlowStepFactory(Provider<Context> contextProvider, Provider<RateAppRouting> routingProvider, Provider<MasterDataTextSource> masterDataUseCaseProvider, Provider<WebviewUseCase> webviewUseCaseProvider, Provider<AnalyticsListener> trackerProvider) {
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.masterDataUseCaseProvider = masterDataUseCaseProvider;
        this.webviewUseCaseProvider = webviewUseCaseProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Context context = this.contextProvider.get();
        RateAppRouting rateAppRouting = this.routingProvider.get();
        MasterDataTextSource masterDataTextSource = this.masterDataUseCaseProvider.get();
        WebviewUseCase webviewUseCase = this.webviewUseCaseProvider.get();
        BaseViewModel rateAppFlowStep = new RateAppFlowStep(context, rateAppRouting, masterDataTextSource, webviewUseCase);
        // Set after construction, so the step's constructor runs before this factory assigns
        // eventTracking.
        rateAppFlowStep.eventTracking = this.trackerProvider.get();
        return rateAppFlowStep;
    }
}
