/*
 * Supplies a new CardNominationPresenter on each get call from four providers. Three feed the
 * constructor, and the analytics listener is assigned to eventTracking once the presenter exists.
 */
package app.cards.flow;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.domain.usecases.cards.GetCardsUseCase;

import javax.inject.Provider;

public final class CardNominationPresenterFactory implements Provider<CardNominationPresenter> {
    public final Provider<AnalyticsListener> analyticsProvider;
    public final Provider<Context> contextProvider;
    public final Provider<GetCardsUseCase> getCardsUseCaseProvider;
    public final Provider<CardNominationRouting2> routerProvider;

    /**
     * Providers are stored unresolved and reused by every get call.
     */
    public CardNominationPresenterFactory(Provider<Context> contextProvider, Provider<GetCardsUseCase> getCardsUseCaseProvider, Provider<CardNominationRouting2> routerProvider, Provider<AnalyticsListener> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.getCardsUseCaseProvider = getCardsUseCaseProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static creation method equivalent to the constructor.
     */
    public static CardNominationPresenterFactory create(Provider<Context> contextProvider, Provider<GetCardsUseCase> getCardsUseCaseProvider, Provider<CardNominationRouting2> routerProvider, Provider<AnalyticsListener> analyticsProvider) {
        return new CardNominationPresenterFactory(contextProvider, getCardsUseCaseProvider, routerProvider, analyticsProvider);
    }

    @Override
    public CardNominationPresenter get() {
        // Resolved in constructor order: context, cards use case, routing. A null from any of them
        // fails the constructor's non-null checks.
        CardNominationPresenter cardNominationPresenter = new CardNominationPresenter(this.contextProvider.get(), this.getCardsUseCaseProvider.get(), this.routerProvider.get());
        // Set after construction, so the constructor runs without it.
        cardNominationPresenter.eventTracking = this.analyticsProvider.get();
        return cardNominationPresenter;
    }
}
