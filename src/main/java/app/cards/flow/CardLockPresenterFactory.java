/*
 * Builds CardLockPresenter instances from ten javax.inject providers, one per dependency. Each get
 * call resolves every provider again and constructs a new presenter, so the factory caches
 * nothing; whether dependencies are shared is up to the providers passed in. Nine values go to the
 * constructor, and the analytics listener is assigned afterwards to eventTracking.
 */
package app.cards.flow;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.chat.master.BusinessMasterDataLoader;
import app.chat.master.MasterDataTextSource;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.domain.usecases.cards.BlockCardUseCase;
import app.domain.usecases.cards.GetCardsUseCase;
import app.logging.Logger2;

import javax.inject.Provider;

public final class CardLockPresenterFactory implements Provider<CardLockPresenter> {
    /**
     * The only provider not passed to the CardLockPresenter constructor; get uses it after
     * construction.
     */
    public final Provider<AnalyticsListener> analyticsProvider;
    public final Provider<Context> contextProvider;
    public final Provider<BlockCardUseCase> getBlockCardUseCaseProvider;
    public final Provider<BusinessMasterDataLoader> getBusinessMasterDataUseCaseProvider;
    public final Provider<GetCardsUseCase> getCardsUseCaseProvider;
    public final Provider<MasterDataTextSource> getMasterDataValueUseCaseProvider;
    public final Provider<Logger2> loggerProvider;
    public final Provider<SessionLogOutUseCase> logoutUseCaseProvider;
    public final Provider<CardNavigationHost> routerProvider;
    public final Provider<SessionHelper> sessionUseCaseProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until get, and the same
     * providers serve every later call.
     */
    public CardLockPresenterFactory(Provider<Logger2> loggerProvider, Provider<Context> contextProvider, Provider<CardNavigationHost> routerProvider, Provider<BusinessMasterDataLoader> getBusinessMasterDataUseCaseProvider, Provider<BlockCardUseCase> getBlockCardUseCaseProvider, Provider<GetCardsUseCase> getCardsUseCaseProvider, Provider<MasterDataTextSource> getMasterDataValueUseCaseProvider, Provider<SessionHelper> sessionUseCaseProvider, Provider<SessionLogOutUseCase> logoutUseCaseProvider, Provider<AnalyticsListener> analyticsProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.routerProvider = routerProvider;
        this.getBusinessMasterDataUseCaseProvider = getBusinessMasterDataUseCaseProvider;
        this.getBlockCardUseCaseProvider = getBlockCardUseCaseProvider;
        this.getCardsUseCaseProvider = getCardsUseCaseProvider;
        this.getMasterDataValueUseCaseProvider = getMasterDataValueUseCaseProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static creation method equivalent to the constructor, taking the providers in the same
     * order.
     */
    public static CardLockPresenterFactory create(Provider<Logger2> loggerProvider, Provider<Context> contextProvider, Provider<CardNavigationHost> routerProvider, Provider<BusinessMasterDataLoader> getBusinessMasterDataUseCaseProvider, Provider<BlockCardUseCase> getBlockCardUseCaseProvider, Provider<GetCardsUseCase> getCardsUseCaseProvider, Provider<MasterDataTextSource> getMasterDataValueUseCaseProvider, Provider<SessionHelper> sessionUseCaseProvider, Provider<SessionLogOutUseCase> logoutUseCaseProvider, Provider<AnalyticsListener> analyticsProvider) {
        return new CardLockPresenterFactory(loggerProvider, contextProvider, routerProvider, getBusinessMasterDataUseCaseProvider, getBlockCardUseCaseProvider, getCardsUseCaseProvider, getMasterDataValueUseCaseProvider, sessionUseCaseProvider, logoutUseCaseProvider, analyticsProvider);
    }

    @Override
    public CardLockPresenter get() {
        // Arguments follow the constructor's order: logger, context, routing, master data loader,
        // block card use case, cards use case, master data text source, session, logout use case.
        // The constructor checks each for null, so a provider returning null makes get throw
        // before any presenter is returned.
        CardLockPresenter cardLockPresenter = new CardLockPresenter(this.loggerProvider.get(), this.contextProvider.get(), this.routerProvider.get(), this.getBusinessMasterDataUseCaseProvider.get(), this.getBlockCardUseCaseProvider.get(), this.getCardsUseCaseProvider.get(), this.getMasterDataValueUseCaseProvider.get(), this.sessionUseCaseProvider.get(), this.logoutUseCaseProvider.get());
        // Assigned only after the constructor returns, so nothing running during construction sees
        // this factory's analytics listener.
        cardLockPresenter.eventTracking = this.analyticsProvider.get();
        return cardLockPresenter;
    }
}
