/*
 * Builds the card vinculation view model from seven injected providers. get asks six of them for a
 * value and passes those values to the view model constructor. It then sets the eventTracking
 * field from the analytics provider before returning the instance. The result is typed as Object,
 * so callers must cast it. create is a static shortcut for the constructor.
 */
package app.cards.flow;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.poi.usecases.WebviewUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.cards.CarrefourCardVinculationUseCase;
import app.legal.collectives.GetConsentInfoUseCase;
import app.presentation.base.BaseViewModel;
import javax.inject.Provider;

public final class CardVinculationViewModelFactory implements Provider {

    /**
     * Each provider is called once per get, so each new view model receives whatever instance that
     * provider yields at that moment.
     */
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<SessionHelper> sessionProvider;
    public final javax.inject.Provider<GetConsentInfoUseCase> getConsentInfoProvider;
    public final javax.inject.Provider<WebviewUseCase> webviewProvider;
    public final javax.inject.Provider<CarrefourCardVinculationUseCase> cardVinculationProvider;
    public final javax.inject.Provider<CardsBaseHelper> routingProvider;
    public final javax.inject.Provider<AnalyticsListener> analyticsProvider;

    public CardVinculationViewModelFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SessionHelper> sessionProvider,
                                           javax.inject.Provider<GetConsentInfoUseCase> getConsentInfoProvider, javax.inject.Provider<WebviewUseCase> webviewProvider,
                                           javax.inject.Provider<CarrefourCardVinculationUseCase> cardVinculationProvider,
                                           javax.inject.Provider<CardsBaseHelper> routingProvider,
                                           javax.inject.Provider<AnalyticsListener> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.getConsentInfoProvider = getConsentInfoProvider;
        this.webviewProvider = webviewProvider;
        this.cardVinculationProvider = cardVinculationProvider;
        this.routingProvider = routingProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Only stores the providers without calling them, so no dependency is created until get runs.
     */
    public static CardVinculationViewModelFactory create(
                       javax.inject.Provider<Context> contextProvider,
                       javax.inject.Provider<SessionHelper> sessionProvider,
                       javax.inject.Provider<GetConsentInfoUseCase> getConsentInfoProvider,
                       javax.inject.Provider<WebviewUseCase> webviewProvider,
                       javax.inject.Provider<CarrefourCardVinculationUseCase> cardVinculationProvider,
                       javax.inject.Provider<CardsBaseHelper> routingProvider,
                       javax.inject.Provider<AnalyticsListener> analyticsProvider) {
        return new CardVinculationViewModelFactory(contextProvider, sessionProvider,
                getConsentInfoProvider, webviewProvider, cardVinculationProvider, routingProvider, analyticsProvider);
    }

    @Override
    public Object get() {
        // The six constructor dependencies are fetched first. Analytics is fetched last because it
        // is assigned to a field after construction, not passed to the constructor.
        Context context = contextProvider.get();
        SessionHelper sessionUseCase = sessionProvider.get();
        GetConsentInfoUseCase getConsentInfoUseCase = getConsentInfoProvider.get();
        WebviewUseCase webviewUseCase = webviewProvider.get();
        CarrefourCardVinculationUseCase cardVinculationUseCase = cardVinculationProvider.get();
        CardsBaseHelper routing = routingProvider.get();

        CarrefourCardVinculationViewModel carrefourCardVinculationViewModel = new CarrefourCardVinculationViewModel(context, sessionUseCase,
                getConsentInfoUseCase, webviewUseCase, cardVinculationUseCase, routing);
        // The upcast reaches eventTracking through the BaseViewModel type.
        BaseViewModel baseViewModel = carrefourCardVinculationViewModel;
        // Analytics is injected after construction, so the view model's constructor cannot use
        // eventTracking. It is always set before the instance is returned.
        baseViewModel.eventTracking = analyticsProvider.get();
        return baseViewModel;
    }
}
