/*
 * Lets a javax.inject Provider graph create MineTroViewModel. The factory holds one provider for
 * each view model dependency plus one for the analytics listener, and asks them for values only
 * when get() runs. Because every call asks the providers again, whether two view models share a
 * dependency depends on those providers, not on this class.
 */
package app.minetro.viewmodel;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.domain.usecases.cards.FidelityCardsUseCase;
import app.domain.usecases.cards.GetCardsUseCase;
import app.logging.Logger2;

import javax.inject.Provider;

/**
 * Builds a new MineTroViewModel on every get(). Each provider is read once per call, in
 * constructor parameter order.
 */
public final class MineTroViewModel_Factory implements Provider {
   public final Provider<MineTroRouting> routingProvider;
   public final Provider<SessionLogOutUseCase> logoutUseCaseProvider;
   public final Provider<SessionHelper> sessionProvider;
   /**
    * The only provider whose value is not a constructor argument; it feeds the eventTracking field
    * instead.
    */
   public final Provider<AnalyticsListener> dependencyProvider;
   public final Provider<GetCardsUseCase> getCardsUseCaseProvider;
   public final Provider<FidelityCardsUseCase> getFidelityCardsUseCaseProvider;
   public final Provider<Context> contextProvider;
   public final Provider<Logger2> loggerProvider;

   /**
    * Takes the providers in the same order as the MineTroViewModel constructor, with the analytics
    * provider last, and only stores them.
    */
   public MineTroViewModel_Factory(Provider<Logger2> loggerProvider, Provider<Context> contextProvider, Provider<MineTroRouting> routingProvider, Provider<SessionLogOutUseCase> logoutUseCaseProvider, Provider<GetCardsUseCase> getCardsUseCaseProvider, Provider<FidelityCardsUseCase> getFidelityCardsUseCaseProvider, Provider<SessionHelper> sessionProvider, Provider<AnalyticsListener> dependencyProvider) {
      super();
      this.loggerProvider = loggerProvider;
      this.contextProvider = contextProvider;
      this.routingProvider = routingProvider;
      this.logoutUseCaseProvider = logoutUseCaseProvider;
      this.getCardsUseCaseProvider = getCardsUseCaseProvider;
      this.getFidelityCardsUseCaseProvider = getFidelityCardsUseCaseProvider;
      this.sessionProvider = sessionProvider;
      this.dependencyProvider = dependencyProvider;
   }

   /**
    * Returns Object because Provider is raw here, so callers must cast the result to
    * MineTroViewModel.
    */
   @Override
   public Object get() {
      Object logger = this.loggerProvider.get();
      Object context = this.contextProvider.get();
      Object routing = this.routingProvider.get();
      Object logoutUseCase = this.logoutUseCaseProvider.get();
      Object getCardsUseCase = this.getCardsUseCaseProvider.get();
      Object getFidelityCardsUseCase = this.getFidelityCardsUseCaseProvider.get();
      Object session = this.sessionProvider.get();
      // Each cast fails with a ClassCastException if a provider yields a value of the wrong type,
      // and the constructor rejects nulls through its own checks.
      MineTroViewModel viewModel = new MineTroViewModel((Logger2)logger, (Context)context, (MineTroRouting)routing, (SessionLogOutUseCase)logoutUseCase, (GetCardsUseCase)getCardsUseCase, (FidelityCardsUseCase)getFidelityCardsUseCase, (SessionHelper)session);
      // eventTracking is set only after construction, so nothing in the MineTroViewModel
      // constructor chain can see this factory's value.
      viewModel.eventTracking = (AnalyticsListener)this.dependencyProvider.get();
      return viewModel;
   }
}
