/*
 * Creates a new CardDetailViewModel2 on each call to get, drawing one fresh value from each of
 * nine providers in the view model constructor's order. After construction it sets the view
 * model's eventTracking from a tenth provider, the analytics listener. The constructor and the
 * static create only store provider references, so no dependency is resolved until get runs. get
 * returns Object because the class implements the raw Provider type, so callers must cast.
 */
package app.cards.flow;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.domain.usecases.cards.AssociateCardUseCase;
import app.domain.usecases.cards.GetCardsUseCase;
import app.legal.collectives.GetConsentInfoUseCase;
import app.logging.Logger2;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModel;

public final class CardDetailViewModelProvider implements Provider {

     /**
      * Each field keeps a provider rather than a value, so every get call can receive new
      * instances.
      */
     public final Provider<Logger2> loggerProvider;
     public final Provider<Context> contextProvider;
     public final Provider<CardViewModelBase> routerProvider;
     public final Provider<GetCardsUseCase> getCardsUseCaseProvider;
     public final Provider<GetConsentInfoUseCase> getConsentInfoUseCaseProvider;
     public final Provider<AssociateCardUseCase> getAssociateCardUseCaseProvider;
     public final Provider<WebviewUseCase> webviewUseCaseProvider;
     public final Provider<SessionHelper> sessionUseCaseProvider;
     public final Provider<SessionLogOutUseCase> logoutUseCaseProvider;
     public final Provider<AnalyticsListener> analyticsProvider;

     @Override
     public Object get() {
          // Arguments are passed in the CardDetailViewModel2 constructor order: logger, context,
          // router, cards, consent, associate, webview, session, logout.
          BaseViewModel viewModel = new CardDetailViewModel2(
                  loggerProvider.get(),
                  contextProvider.get(),
                  routerProvider.get(),
                  getCardsUseCaseProvider.get(),
                  getConsentInfoUseCaseProvider.get(),
                  getAssociateCardUseCaseProvider.get(),
                  webviewUseCaseProvider.get(),
                  sessionUseCaseProvider.get(),
                  logoutUseCaseProvider.get()
          );
          // Set only after the constructor returns, so code running inside the constructor cannot
          // see this listener through eventTracking.
          viewModel.eventTracking = analyticsProvider.get();
          return viewModel;
     }

     /**
      * Takes the same ten providers in the same order as the constructor and passes them through
      * unchanged.
      */
     public static CardDetailViewModelProvider create(
             Provider<Logger2> loggerProvider,
             Provider<Context> contextProvider,
             Provider<CardViewModelBase> routerProvider,
             Provider<GetCardsUseCase> getCardsUseCaseProvider,
             Provider<GetConsentInfoUseCase> getConsentInfoUseCaseProvider,
             Provider<AssociateCardUseCase> getAssociateCardUseCaseProvider,
             Provider<WebviewUseCase> webviewUseCaseProvider,
             Provider<SessionHelper> sessionUseCaseProvider,
             Provider<SessionLogOutUseCase> logoutUseCaseProvider,
             Provider<AnalyticsListener> analyticsProvider
     ) {
          return new CardDetailViewModelProvider(
                  loggerProvider,
                  contextProvider,
                  routerProvider,
                  getCardsUseCaseProvider,
                  getConsentInfoUseCaseProvider,
                  getAssociateCardUseCaseProvider,
                  webviewUseCaseProvider,
                  sessionUseCaseProvider,
                  logoutUseCaseProvider,
                  analyticsProvider
          );
     }

     /**
      * Only stores references; none of the providers is called here.
      */
     public CardDetailViewModelProvider(
             Provider<Logger2> loggerProvider,
             Provider<Context> contextProvider,
             Provider<CardViewModelBase> routerProvider,
             Provider<GetCardsUseCase> getCardsUseCaseProvider,
             Provider<GetConsentInfoUseCase> getConsentInfoUseCaseProvider,
             Provider<AssociateCardUseCase> getAssociateCardUseCaseProvider,
             Provider<WebviewUseCase> webviewUseCaseProvider,
             Provider<SessionHelper> sessionUseCaseProvider,
             Provider<SessionLogOutUseCase> logoutUseCaseProvider,
             Provider<AnalyticsListener> analyticsProvider
     ) {
          this.loggerProvider = loggerProvider;
          this.contextProvider = contextProvider;
          this.routerProvider = routerProvider;
          this.getCardsUseCaseProvider = getCardsUseCaseProvider;
          this.getConsentInfoUseCaseProvider = getConsentInfoUseCaseProvider;
          this.getAssociateCardUseCaseProvider = getAssociateCardUseCaseProvider;
          this.webviewUseCaseProvider = webviewUseCaseProvider;
          this.sessionUseCaseProvider = sessionUseCaseProvider;
          this.logoutUseCaseProvider = logoutUseCaseProvider;
          this.analyticsProvider = analyticsProvider;
     }
}
