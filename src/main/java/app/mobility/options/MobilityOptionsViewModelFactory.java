/*
 * Provider that builds a fresh MobilityOptionsViewModel each time get() is called. Each of the six
 * constructor dependencies comes from its own provider. After construction, the tracker provider's
 * value is written into the base class's eventTracking field. Nothing is cached, so every call
 * creates a new view model and queries every provider again.
 */
package app.mobility.options;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.poi.usecases.WebviewUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.chat.master.MasterDataTextSource;
import app.logging.Logger2;
import app.presentation.base.BaseViewModel;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() returns Object and callers cast the result.
 */
public final class MobilityOptionsViewModelFactory implements Provider {
    public final Provider<Logger2> loggerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<MobilityOptionsRouting> routingProvider;
    public final Provider<SessionHelper> sessionUseCaseProvider;
    public final Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider;
    public final Provider<WebviewUseCase> webviewUseCaseProvider;
    public final Provider<AnalyticsListener> trackerProvider;

    
    public MobilityOptionsViewModelFactory(final Provider<Logger2> logger, final Provider<Context> context, final Provider<MobilityOptionsRouting> routing, final Provider<SessionHelper> sessionUseCase, final Provider<MasterDataTextSource> loadMasterDataValueUseCase, final Provider<WebviewUseCase> webviewUseCase, final Provider<AnalyticsListener> tracker) {
        this.loggerProvider = logger;
        this.contextProvider = context;
        this.routingProvider = routing;
        this.sessionUseCaseProvider = sessionUseCase;
        this.loadMasterDataValueUseCaseProvider = loadMasterDataValueUseCase;
        this.webviewUseCaseProvider = webviewUseCase;
        this.trackerProvider = tracker;
    }

    @Override
    public Object get() {
        // Typed as BaseViewModel because eventTracking is assigned through the base type.
        final BaseViewModel viewModel = new MobilityOptionsViewModel(this.loggerProvider.get(), this.contextProvider.get(), this.routingProvider.get(), this.sessionUseCaseProvider.get(), this.loadMasterDataValueUseCaseProvider.get(), this.webviewUseCaseProvider.get());
        // Assigned only after construction, so the constructor runs before eventTracking holds the
        // tracker.
        viewModel.eventTracking = this.trackerProvider.get();
        return viewModel;
    }
}
