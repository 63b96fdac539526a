/*
 * Injection provider that builds a new CardFlowPresenter from three provided values on every get()
 * and then fills its eventTracking field from a fourth provider. create and the constructor only
 * store the providers, and nothing is resolved until get() runs.
 */
package app.cards.flow;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.domain.usecases.cards.GetCardsUseCase;
import app.presentation.base.BaseViewModel;
import javax.inject.Provider;

public final class CardFlowPresenterFactory implements Provider {
    public final Provider<Context> context;
    public final Provider<GetCardsUseCase> getCardsUseCase;
    public final Provider<CardsBaseHelper> routing;
    public final Provider<AnalyticsListener> appSettings;

    public CardFlowPresenterFactory(Provider<Context> context, Provider<GetCardsUseCase> getCardsUseCase, Provider<CardsBaseHelper> routing, Provider<AnalyticsListener> appSettings) {
        this.context = context;
        this.getCardsUseCase = getCardsUseCase;
        this.routing = routing;
        this.appSettings = appSettings;
    }

    public static CardFlowPresenterFactory create(Provider<Context> context, Provider<GetCardsUseCase> getCardsUseCase, Provider<CardsBaseHelper> routing, Provider<AnalyticsListener> appSettings) {
        return new CardFlowPresenterFactory(context, getCardsUseCase, routing, appSettings);
    }

    @Override
    public Object get() {
        // Each call asks every provider again and returns a fresh presenter. eventTracking is
        // assigned only after the constructor returns, so CardFlowPresenter's constructor cannot
        // read the analytics listener.
        BaseViewModel presenter = new CardFlowPresenter((Context)this.context.get(), (GetCardsUseCase)this.getCardsUseCase.get(), (CardsBaseHelper)this.routing.get());
        presenter.eventTracking = (AnalyticsListener)this.appSettings.get();
        return presenter;
    }
}
