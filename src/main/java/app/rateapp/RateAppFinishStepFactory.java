/*
 * Provider that builds a new RateAppFinishStep on each get() call from the context, routing and
 * webview use case providers, then fills its eventTracking field from the tracker provider before
 * returning it.
 */
package app.rateapp;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModel;

import javax.inject.Provider;

public final class RateAppFinishStepFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<RateAppRouting> routingProvider;
    public final Provider<AnalyticsListener> trackerProvider;
    public final Provider<WebviewUseCase> webviewUseCaseProvider;

    public RateAppFinishStepFactory(Provider<Context> contextProvider, Provider<RateAppRouting> routingProvider, Provider<WebviewUseCase> webviewUseCaseProvider, Provider<AnalyticsListener> trackerProvider) {
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.webviewUseCaseProvider = webviewUseCaseProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Context context = this.contextProvider.get();
        RateAppRouting rateAppRouting = this.routingProvider.get();
        WebviewUseCase webviewUseCase = this.webviewUseCaseProvider.get();
        BaseViewModel rateAppFinishStep = new RateAppFinishStep(context, rateAppRouting, webviewUseCase);
        // Assigned after construction, so eventTracking is not yet set while the RateAppFinishStep
        // constructor runs.
        rateAppFinishStep.eventTracking = this.trackerProvider.get();
        return rateAppFinishStep;
    }
}
