/*
 * Builds a new CardDetailViewModel on each get() call from fourteen injected providers. Thirteen
 * of them supply constructor arguments, in the order the fields are declared. The analytics
 * provider is used differently: its listener is assigned afterwards to the eventTracking field
 * inherited from BaseViewModel. The static create method only forwards its arguments to the
 * constructor. The providers are stored without being called, so each dependency is fetched when
 * get() runs, not when the factory is built.
 */
package app.cards.flow;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.cards.mapper.CarrefourTransactionMapper;
import app.cards.mapper.FidelityCardDetailMapper;
import app.cards.mapper.TransactionMapper;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.domain.usecases.cards.CarrefourTransactionsUseCase;
import app.domain.usecases.cards.CollectiveFetcher;
import app.domain.usecases.cards.GetCardsUseCase;
import app.domain.usecases.cards.GetSelectedFidelityCardUseCase;
import app.domain.usecases.cards.TransactionsUseCase;
import app.logging.Logger2;
import app.presentation.base.BaseViewModel;

import javax.inject.Provider;

/**
 * Implements the raw javax.inject.Provider, so get() is typed as Object and callers must cast the
 * result to the view model type they need.
 */
public final class CardDetailViewModelFactory implements Provider {
    /**
     * Each provider field is final and is read exactly once per get() call.
     */
    public final Provider<Logger2> loggerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<CardsNavigator> routerProvider;
    public final Provider<GetCardsUseCase> getCardsUseCaseProvider;
    public final Provider<CollectiveFetcher> collectiveFetcherProvider;
    public final Provider<FidelityCardDetailMapper> fidelityCardDetailMapperProvider;
    public final Provider<SessionHelper> sessionHelperProvider;
    public final Provider<SessionLogOutUseCase> sessionLogOutUseCaseProvider;
    public final Provider<TransactionsUseCase> transactionsUseCaseProvider;
    public final Provider<CarrefourTransactionsUseCase> carrefourTransactionsUseCaseProvider;
    public final Provider<GetSelectedFidelityCardUseCase> getSelectedFidelityCardUseCaseProvider;
    public final Provider<TransactionMapper> transactionMapperProvider;
    public final Provider<CarrefourTransactionMapper> carrefourTransactionMapperProvider;
    /**
     * Not passed to the constructor; get() assigns its value to eventTracking after the view model
     * has been built.
     */
    public final Provider<AnalyticsListener> analyticsProvider;

    /**
     * Only stores the providers, with no null checks and no calls to them. A null provider
     * therefore fails only later, when get() reaches it.
     */
    public CardDetailViewModelFactory(Provider<Logger2> loggerProvider,
                                      Provider<Context> contextProvider,
                                      Provider<CardsNavigator> routerProvider,
                                      Provider<GetCardsUseCase> getCardsUseCaseProvider,
                                      Provider<CollectiveFetcher> collectiveFetcherProvider,
                                      Provider<FidelityCardDetailMapper> fidelityCardDetailMapperProvider,
                                      Provider<SessionHelper> sessionHelperProvider,
                                      Provider<SessionLogOutUseCase> sessionLogOutUseCaseProvider,
                                      Provider<TransactionsUseCase> transactionsUseCaseProvider,
                                      Provider<CarrefourTransactionsUseCase> carrefourTransactionsUseCaseProvider,
                                      Provider<GetSelectedFidelityCardUseCase> getSelectedFidelityCardUseCaseProvider,
                                      Provider<TransactionMapper> transactionMapperProvider,
                                      Provider<CarrefourTransactionMapper> carrefourTransactionMapperProvider,
                                      Provider<AnalyticsListener> analyticsProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.routerProvider = routerProvider;
        this.getCardsUseCaseProvider = getCardsUseCaseProvider;
        this.collectiveFetcherProvider = collectiveFetcherProvider;
        this.fidelityCardDetailMapperProvider = fidelityCardDetailMapperProvider;
        this.sessionHelperProvider = sessionHelperProvider;
        this.sessionLogOutUseCaseProvider = sessionLogOutUseCaseProvider;
        this.transactionsUseCaseProvider = transactionsUseCaseProvider;
        this.carrefourTransactionsUseCaseProvider = carrefourTransactionsUseCaseProvider;
        this.getSelectedFidelityCardUseCaseProvider = getSelectedFidelityCardUseCaseProvider;
        this.transactionMapperProvider = transactionMapperProvider;
        this.carrefourTransactionMapperProvider = carrefourTransactionMapperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static entry point with the same parameter order as the constructor. Every parameter has a
     * distinct generic type, so a call that swaps two of them does not compile.
     */
    public static CardDetailViewModelFactory create(Provider<Logger2> loggerProvider,
                                                    Provider<Context> contextProvider,
                                                    Provider<CardsNavigator> routerProvider,
                                                    Provider<GetCardsUseCase> getCardsUseCaseProvider,
                                                    Provider<CollectiveFetcher> collectiveFetcherProvider,
                                                    Provider<FidelityCardDetailMapper> fidelityCardDetailMapperProvider,
                                                    Provider<SessionHelper> sessionHelperProvider,
                                                    Provider<SessionLogOutUseCase> sessionLogOutUseCaseProvider,
                                                    Provider<TransactionsUseCase> transactionsUseCaseProvider,
                                                    Provider<CarrefourTransactionsUseCase> carrefourTransactionsUseCaseProvider,
                                                    Provider<GetSelectedFidelityCardUseCase> getSelectedFidelityCardUseCaseProvider,
                                                    Provider<TransactionMapper> transactionMapperProvider,
                                                    Provider<CarrefourTransactionMapper> carrefourTransactionMapperProvider,
                                                    Provider<AnalyticsListener> analyticsProvider) {
        return new CardDetailViewModelFactory(loggerProvider, contextProvider, routerProvider, getCardsUseCaseProvider, collectiveFetcherProvider, fidelityCardDetailMapperProvider, sessionHelperProvider,
                sessionLogOutUseCaseProvider, transactionsUseCaseProvider, carrefourTransactionsUseCaseProvider,
                getSelectedFidelityCardUseCaseProvider, transactionMapperProvider, carrefourTransactionMapperProvider, analyticsProvider);
    }


    @Override
    public Object get() {
        // Each of the thirteen providers is asked for its value in the order listed, and the
        // values are passed by position. A change to the constructor's parameter order must be
        // mirrored here.
        BaseViewModel baseViewModel = new CardDetailViewModel(
                loggerProvider.get(),
                contextProvider.get(),
                routerProvider.get(),
                getCardsUseCaseProvider.get(),
                collectiveFetcherProvider.get(),
                fidelityCardDetailMapperProvider.get(),
                sessionHelperProvider.get(),
                sessionLogOutUseCaseProvider.get(),
                transactionsUseCaseProvider.get(),
                carrefourTransactionsUseCaseProvider.get(),
                getSelectedFidelityCardUseCaseProvider.get(),
                transactionMapperProvider.get(),
                carrefourTransactionMapperProvider.get());

        // The analytics listener reaches eventTracking only after the constructor has returned, so
        // it is not available inside the constructor through this route.
        baseViewModel.eventTracking = analyticsProvider.get();

        // A fresh instance is returned on every call; this factory keeps no reference to it.
        return baseViewModel;
    }
}
