/*
 * Builds a new CardListViewModel on each get() call from eight providers. Seven of them feed the
 * constructor in field order. The analytics listener is assigned to eventTracking afterwards. The
 * static create method only forwards its arguments, and the constructor stores the providers
 * without calling them.
 */
package app.cards.flow;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.domain.usecases.cards.GetCardsUseCase;
import app.domain.usecases.cards.GetPTVServiceStationsUseCase;
import app.logging.Logger2;
import app.presentation.base.BaseViewModel;

import javax.inject.Provider;

public final class CardsViewModelFactory implements Provider {
    /**
     * What each field supplies is set by its generic type, not its name: repository gives Logger2,
     * cardsProvider a CardsBaseViewModel, cardDetailProvider a SessionHelper, userProvider a
     * GetCardsUseCase, sessionProvider a GetPTVServiceStationsUseCase and preferencesProvider a
     * SessionLogOutUseCase.
     */
    public final Provider<Logger2> repository;
    public final Provider<Context> context;
    public final Provider<CardsBaseViewModel> cardsProvider;
    public final Provider<SessionHelper> cardDetailProvider;
    public final Provider<GetCardsUseCase> userProvider;
    public final Provider<GetPTVServiceStationsUseCase> sessionProvider;
    public final Provider<SessionLogOutUseCase> preferencesProvider;
    public final Provider<AnalyticsListener> analyticsProvider;

    public CardsViewModelFactory(Provider<Logger2> repository,
                                 Provider<Context> context,
                                 Provider<CardsBaseViewModel> cardsProvider,
                                 Provider<SessionHelper> cardDetailProvider,
                                 Provider<GetCardsUseCase> userProvider,
                                 Provider<GetPTVServiceStationsUseCase> sessionProvider,
                                 Provider<SessionLogOutUseCase> preferencesProvider,
                                 Provider<AnalyticsListener> analyticsProvider) {
        this.repository = repository;
        this.context = context;
        this.cardsProvider = cardsProvider;
        this.cardDetailProvider = cardDetailProvider;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Takes the same parameters in the same order as the constructor; every type is distinct, so
     * swapped arguments do not compile.
     */
    public static CardsViewModelFactory create(Provider<Logger2> repository,
                                               Provider<Context> context,
                                               Provider<CardsBaseViewModel> cardsProvider,
                                               Provider<SessionHelper> cardDetailProvider,
                                               Provider<GetCardsUseCase> userProvider,
                                               Provider<GetPTVServiceStationsUseCase> sessionProvider,
                                               Provider<SessionLogOutUseCase> preferencesProvider,
                                               Provider<AnalyticsListener> analyticsProvider) {
        return new CardsViewModelFactory(repository, context, cardsProvider, cardDetailProvider, userProvider, sessionProvider, preferencesProvider, analyticsProvider);
    }


    @Override
    public Object get() {
        // Each provider is called once, in declaration order, and its value is passed by position;
        // the constructor's parameter order must match this list.
        BaseViewModel baseViewModel = new CardListViewModel(
                repository.get(),
                context.get(),
                cardsProvider.get(),
                cardDetailProvider.get(),
                userProvider.get(),
                sessionProvider.get(),
                preferencesProvider.get());

        // Assigned after construction, so eventTracking does not hold the listener while the
        // constructor runs.
        baseViewModel.eventTracking = analyticsProvider.get();

        // Returned as Object through the raw Provider interface, so callers cast it.
        return baseViewModel;
    }
}
