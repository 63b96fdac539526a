/*
 * Builds a new card detail view model on each call to get, using javax.inject providers. The
 * constructor and the static create only store the nine providers, and nothing is resolved until
 * get runs. get asks eight providers for the constructor arguments, in the order the view model
 * constructor takes them. It then sets the view model's eventTracking field from the analytics
 * provider and returns the view model. Every call to get calls every provider again, so what each
 * call receives depends on how those providers are scoped.
 */
package app.cards.flow;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.chat.master.MasterDataTextSource;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.domain.usecases.cards.GetCardsUseCase;
import app.domain.usecases.cards.TransferPointsUseCase;
import app.logging.Logger2;

public final class CardDetailViewModelFactory2 implements Provider {

  public final javax.inject.Provider<Logger2> loggerProvider;
  public final javax.inject.Provider<Context> contextProvider;
  public final javax.inject.Provider<CardsNavigationHost> routingProvider;
  public final javax.inject.Provider<GetCardsUseCase> getCardsUseCaseProvider;
  public final javax.inject.Provider<TransferPointsUseCase> getTransferPointsUseCaseProvider;
  public final javax.inject.Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider;
  public final javax.inject.Provider<SessionHelper> sessionProvider;
  public final javax.inject.Provider<SessionLogOutUseCase> logoutUseCaseProvider;
  /**
   * The analytics provider is never passed to the view model constructor. get assigns its value to
   * a field after construction.
   */
  public final javax.inject.Provider<AnalyticsListener> analyticsProvider;

  public CardDetailViewModelFactory2(
      javax.inject.Provider<Logger2> logger,
      javax.inject.Provider<Context> context,
      javax.inject.Provider<CardsNavigationHost> routing,
      javax.inject.Provider<GetCardsUseCase> getCardsUseCase,
      javax.inject.Provider<TransferPointsUseCase> getTransferPointsUseCase,
      javax.inject.Provider<MasterDataTextSource> loadMasterDataValueUseCase,
      javax.inject.Provider<SessionHelper> session,
      javax.inject.Provider<SessionLogOutUseCase> logoutUseCase,
      javax.inject.Provider<AnalyticsListener> analytics) {
    this.loggerProvider = logger;
    this.contextProvider = context;
    this.routingProvider = routing;
    this.getCardsUseCaseProvider = getCardsUseCase;
    this.getTransferPointsUseCaseProvider = getTransferPointsUseCase;
    this.loadMasterDataValueUseCaseProvider = loadMasterDataValueUseCase;
    this.sessionProvider = session;
    this.logoutUseCaseProvider = logoutUseCase;
    this.analyticsProvider = analytics;
  }

  /**
   * Get a new instance
   */
  public static CardDetailViewModelFactory2 create(
      javax.inject.Provider<Logger2> logger,
      javax.inject.Provider<Context> context,
      javax.inject.Provider<CardsNavigationHost> routing,
      javax.inject.Provider<GetCardsUseCase> getCardsUseCase,
      javax.inject.Provider<TransferPointsUseCase> getTransferPointsUseCase,
      javax.inject.Provider<MasterDataTextSource> loadMasterDataValueUseCase,
      javax.inject.Provider<SessionHelper> session,
      javax.inject.Provider<SessionLogOutUseCase> logoutUseCase,
      javax.inject.Provider<AnalyticsListener> analytics) {
    // Equivalent to calling the constructor directly with the same arguments in the same order.
    return new CardDetailViewModelFactory2(
        logger, context, routing,
        getCardsUseCase, getTransferPointsUseCase,
        loadMasterDataValueUseCase, session, logoutUseCase, analytics);
   }

  @Override
  public Object get() {
    // Argument order must match the view model constructor: logger, context, routing, cards use
    // case, transfer-points use case, master-data source, session, logout use case.
    CardDetailViewModel3 vm = new CardDetailViewModel3(
        loggerProvider.get(), contextProvider.get(), routingProvider.get(),
        getCardsUseCaseProvider.get(), getTransferPointsUseCaseProvider.get(),
        loadMasterDataValueUseCaseProvider.get(), sessionProvider.get(),
        logoutUseCaseProvider.get());

    // This is set after construction, so eventTracking does not yet hold this value while the view
    // model constructor runs.
    vm.eventTracking = analyticsProvider.get();
    return vm;
  }
}
