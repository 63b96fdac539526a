/*
 * Creates a new CardNominationViewModel on each get call, pulling context, session, consent,
 * webview, nomination and router values from their providers. It then sets eventTracking from the
 * analytics provider. create and the constructor take the same seven providers in the same order
 * and only store them. The router provider comes sixth there, although it is declared first among
 * the fields and passed last to the view model. get returns Object because the raw Provider type
 * is implemented.
 */
package app.cards.flow;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.cards.CardNominationUseCase;
import app.legal.collectives.GetConsentInfoUseCase;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModel;

public final class CardNominationViewModelProvider implements Provider {

     public final Provider<CardNominationRouting2> routerProvider;
     public final Provider<Context> contextProvider;
     public final Provider<SessionHelper> sessionUseCaseProvider;
     public final Provider<GetConsentInfoUseCase> getConsentInfoUseCaseProvider;
     public final Provider<WebviewUseCase> webviewUseCaseProvider;
     public final Provider<CardNominationUseCase> cardNominationUseCaseProvider;
     public final Provider<AnalyticsListener> analyticsProvider;

     @Override
     public Object get() {
          // The router is the last constructor argument of CardNominationViewModel, even though it
          // is the first field here.
          BaseViewModel viewModel = new CardNominationViewModel(
                  this.contextProvider.get(),
                  this.sessionUseCaseProvider.get(),
                  this.getConsentInfoUseCaseProvider.get(),
                  this.webviewUseCaseProvider.get(),
                  this.cardNominationUseCaseProvider.get(),
                  this.routerProvider.get()
          );
          // Set after construction, so the view model constructor cannot read it through
          // eventTracking.
          viewModel.eventTracking = this.analyticsProvider.get();
          return viewModel;
     }
     /**
      * Passes its arguments straight through to the constructor in the same order.
      */
     public static CardNominationViewModelProvider create(
          Provider<Context> contextProvider,
          Provider<SessionHelper> sessionUseCaseProvider,
          Provider<GetConsentInfoUseCase> getConsentInfoUseCaseProvider,
          Provider<WebviewUseCase> webviewUseCaseProvider,
          Provider<CardNominationUseCase> cardNominationUseCaseProvider,
          Provider<CardNominationRouting2> routerProvider,
          Provider<AnalyticsListener> analyticsProvider
     ) {
          return new CardNominationViewModelProvider(
                  contextProvider,
                  sessionUseCaseProvider,
                  getConsentInfoUseCaseProvider,
                  webviewUseCaseProvider,
                  cardNominationUseCaseProvider,
                  routerProvider,
                  analyticsProvider
          );
     }

     /**
      * Only stores the providers; none is called until get.
      */
     public CardNominationViewModelProvider (
             Provider<Context> contextProvider,
             Provider<SessionHelper> sessionUseCaseProvider,
             Provider<GetConsentInfoUseCase> getConsentInfoUseCaseProvider,
             Provider<WebviewUseCase> webviewUseCaseProvider,
             Provider<CardNominationUseCase> cardNominationUseCaseProvider,
             Provider<CardNominationRouting2> routerProvider,
             Provider<AnalyticsListener> analyticsProvider
     ) {
          this.contextProvider = contextProvider;
          this.sessionUseCaseProvider = sessionUseCaseProvider;
          this.getConsentInfoUseCaseProvider = getConsentInfoUseCaseProvider;
          this.webviewUseCaseProvider = webviewUseCaseProvider;
          this.cardNominationUseCaseProvider = cardNominationUseCaseProvider;
          this.routerProvider = routerProvider;
          this.analyticsProvider = analyticsProvider;
     }
}
