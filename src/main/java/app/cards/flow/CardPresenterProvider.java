/*
 * Builds RequestPtvCardPresenter instances for injection from four providers. Each get() call
 * resolves the context, cards use case and routing providers into a new presenter's constructor.
 * It then assigns the analytics listener to the presenter's eventTracking field, so the presenter
 * is not fully set up until get() returns.
 */
package app.cards.flow;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.domain.usecases.cards.GetCardsUseCase;

import javax.inject.Provider;

public final class CardPresenterProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<GetCardsUseCase> serviceProvider;
    /**
     * Supplies the CardsRouting passed as the presenter's third constructor argument.
     */
    public final Provider<CardsRouting> mapperProvider;
    public final Provider<AnalyticsListener> storeProvider;

    public CardPresenterProvider(Provider<Context> provider, Provider<GetCardsUseCase> provider2, Provider<CardsRouting> provider3, Provider<AnalyticsListener> provider4) {
        this.contextProvider = provider;
        this.serviceProvider = provider2;
        this.mapperProvider = provider3;
        this.storeProvider = provider4;
    }

    public static CardPresenterProvider create(Provider<Context> provider, Provider<GetCardsUseCase> provider2, Provider<CardsRouting> provider3, Provider<AnalyticsListener> provider4) {
        return new CardPresenterProvider(provider, provider2, provider3, provider4);
    }

    @Override
    public Object get() {
        RequestPtvCardPresenter requestPtvCardPresenter = new RequestPtvCardPresenter(this.contextProvider.get(), this.serviceProvider.get(), this.mapperProvider.get());
        // This is a field assignment, not a constructor argument, so eventTracking is still unset
        // while the presenter's constructor runs.
        requestPtvCardPresenter.eventTracking = this.storeProvider.get();
        return requestPtvCardPresenter;
    }
}
