/*
 * A javax.inject Provider that builds a new PromoListViewModel on every get, calling each of its
 * nine providers once per build. Eight of them feed the constructor in its parameter order, in
 * which the session helper comes before routing and a logout use case follows routing. The ninth,
 * analytics, is assigned to eventTracking after construction, because the constructor has no
 * parameter for it.
 */
package app.promos.ui;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.domain.promotions.GetPromotionsUseCase;
import app.domain.promotions.GetUserPromotionsUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModel;

public final class PromoListViewModelFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<GetUserPromotionsUseCase> getUserPromotionsUseCaseProvider;
    public final Provider<GetPromotionsUseCase> getPublicPromotionsUseCaseProvider;
    public final Provider<PromotionMapper> promoMapperProvider;
    public final Provider<SessionHelper> sessionUseCaseProvider;
    public final Provider<PromoListRouter> routingProvider;
    public final Provider<SessionLogOutUseCase> logoutUseCaseProvider;
    public final Provider<WebviewUseCase> webviewUseCaseProvider;
    public final Provider<AnalyticsListener> analyticsProvider;

    @Override // javax.inject.Provider
    public Object get() {
        // Each provider is called here, so every view model built gets whatever those providers
        // return at that moment.
        BaseViewModel viewModel = new PromoListViewModel(this.contextProvider.get(), this.getUserPromotionsUseCaseProvider.get(), this.getPublicPromotionsUseCaseProvider.get(), this.promoMapperProvider.get(), this.sessionUseCaseProvider.get(), this.routingProvider.get(), this.logoutUseCaseProvider.get(), this.webviewUseCaseProvider.get());
        // eventTracking is set through the BaseViewModel type, and only after the constructor has
        // finished.
        viewModel.eventTracking = this.analyticsProvider.get();
        return viewModel;
    }

    /**
     * Only stores the providers; nothing is resolved until get runs.
     */
    public PromoListViewModelFactory(Provider<Context> contextProvider, Provider<GetUserPromotionsUseCase> getUserPromotionsUseCaseProvider, Provider<GetPromotionsUseCase> getPublicPromotionsUseCaseProvider, Provider<PromotionMapper> promoMapperProvider, Provider<SessionHelper> sessionUseCaseProvider, Provider<PromoListRouter> routingProvider, Provider<SessionLogOutUseCase> logoutUseCaseProvider, Provider<WebviewUseCase> webviewUseCaseProvider, Provider<AnalyticsListener> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.getUserPromotionsUseCaseProvider = getUserPromotionsUseCaseProvider;
        this.getPublicPromotionsUseCaseProvider = getPublicPromotionsUseCaseProvider;
        this.promoMapperProvider = promoMapperProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
        this.routingProvider = routingProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.webviewUseCaseProvider = webviewUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
