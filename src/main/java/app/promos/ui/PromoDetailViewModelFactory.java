/*
 * A javax.inject Provider that builds a new PromoDetailViewModel on every get. It keeps one
 * provider per constructor parameter plus one for analytics, and calls each of them once per
 * build. The analytics listener is assigned to eventTracking after construction, because the
 * constructor has no parameter for it.
 */
package app.promos.ui;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.domain.promotions.GetPromotionsByIdUseCase;
import app.domain.promotions.GetPromotionsUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.poi.usecases.GetPoisInProximityUseCase;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModel;

public final class PromoDetailViewModelFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider;
    public final Provider<PromotionMapper> promoMapperProvider;
    public final Provider<PromoDetailRouter> routingProvider;
    public final Provider<GetPromotionsByIdUseCase> getPromotionByIdUseCaseProvider;
    public final Provider<SessionHelper> sessionUseCaseProvider;
    public final Provider<WebviewUseCase> webviewUseCaseProvider;
    public final Provider<GetPoisInProximityUseCase> getPoisInProximityUseCaseProvider;
    public final Provider<AnalyticsListener> analyticsProvider;

    @Override // javax.inject.Provider
    public Object get() {
        // Arguments follow the constructor's order: context, promotions, mapper, routing, by-id
        // use case, session, webview, proximity.
        BaseViewModel viewModel = new PromoDetailViewModel(this.contextProvider.get(), this.getPromotionsUseCaseProvider.get(), this.promoMapperProvider.get(), this.routingProvider.get(), this.getPromotionByIdUseCaseProvider.get(), this.sessionUseCaseProvider.get(), this.webviewUseCaseProvider.get(), this.getPoisInProximityUseCaseProvider.get());
        // eventTracking is set through the BaseViewModel type; before this line the new view model
        // has no listener from this factory.
        viewModel.eventTracking = this.analyticsProvider.get();
        // Returned as Object because the class implements the raw Provider type.
        return viewModel;
    }

    /**
     * Only stores the providers; no dependency is created until get runs.
     */
    public PromoDetailViewModelFactory(Provider<Context> contextProvider, Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider, Provider<PromotionMapper> promoMapperProvider, Provider<PromoDetailRouter> routingProvider, Provider<GetPromotionsByIdUseCase> getPromotionByIdUseCaseProvider, Provider<SessionHelper> sessionUseCaseProvider, Provider<WebviewUseCase> webviewUseCaseProvider, Provider<GetPoisInProximityUseCase> getPoisInProximityUseCaseProvider, Provider<AnalyticsListener> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.getPromotionsUseCaseProvider = getPromotionsUseCaseProvider;
        this.promoMapperProvider = promoMapperProvider;
        this.routingProvider = routingProvider;
        this.getPromotionByIdUseCaseProvider = getPromotionByIdUseCaseProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
        this.webviewUseCaseProvider = webviewUseCaseProvider;
        this.getPoisInProximityUseCaseProvider = getPoisInProximityUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
