/*
 * Despite its name, get builds a CardsViewModel, not a CardNominationViewModel. It draws one value
 * from each of sixteen providers, in the same order as this factory's constructor parameters, and
 * then sets eventTracking from the seventeenth. Field names do not follow the types they hold, so
 * read the declared type: loggerProvider supplies the AnalyticsListener, routerProvider a
 * CardsBaseModule, and the state, sync, storage, alert and navigator providers supply mappers and
 * master-data sources. The constructor only stores references, and a fresh view model is built on
 * every get call. It has no static create method, unlike the two other providers in this package.
 */
package app.cards.flow;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.cards.mapper.CardSummaryMapper;
import app.cards.mapper.FidelityCardBasicMapper;
import app.cards.mapper.FidelityCardMapper;
import app.cards.mapper.StarresaCardMapper;
import app.chat.master.MasterDataBitmapSource;
import app.chat.master.MasterDataTextSource;
import app.domain.usecases.authentication.AuthenticationUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.domain.usecases.cards.GetCardsUseCase;
import app.domain.usecases.cards.GetFidelityCardQRUseCase;
import app.domain.usecases.cards.StarresaCardQRUseCase;
import app.master.UiUserLoggedMapper;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModel;

public final class CardNominationViewModelFactory implements Provider {

     /**
      * Supplies a GetFidelityCardQRUseCase, passed as the fourth CardsViewModel argument.
      */
     public final Provider<GetFidelityCardQRUseCase> cardNominationUseCaseProvider;
     public final Provider<WebviewUseCase> webviewUseCaseProvider;

     public final Provider<CardsBaseModule> routerProvider;
     /**
      * Supplies the AnalyticsListener that get assigns to eventTracking.
      */
     public final Provider<AnalyticsListener> loggerProvider;

     public final Provider<Context> contextProvider;
     public final Provider<SessionHelper> sessionUseCaseProvider;
     public final Provider<AuthenticationUseCase> authUseCaseProvider;
     /**
      * These four providers supply mappers, passed as CardsViewModel arguments eleven to fourteen.
      */
     public final Provider<StarresaCardMapper> nominationStateProvider;
     public final Provider<FidelityCardBasicMapper> vinculationStateProvider;
     public final Provider<FidelityCardMapper> formStateProvider;
     /**
      * Master-data sources: text source seventh, bitmap source sixth among the CardsViewModel
      * arguments.
      */
     public final Provider<MasterDataTextSource> cardSyncProvider;
     public final Provider<MasterDataBitmapSource> cardStorageProvider;
     public final Provider<CardSummaryMapper> alertProvider;
     public final Provider<UiUserLoggedMapper> navigatorProvider;
     public final Provider<SessionLogOutUseCase> logoutUseCaseProvider;
     public final Provider<GetCardsUseCase> cardsUseCaseProvider;
     public final Provider<StarresaCardQRUseCase> cardsRefreshUseCaseProvider;

     @Override
     public Object get() {
          // Argument order: context, router, cards, fidelity QR, starresa QR, bitmap source, text
          // source, webview, auth, session, four mappers, user mapper, logout.
          BaseViewModel viewModel = new CardsViewModel(
                  contextProvider.get(),
                  routerProvider.get(),
                  cardsUseCaseProvider.get(),
                  cardNominationUseCaseProvider.get(),
                  cardsRefreshUseCaseProvider.get(),
                  cardStorageProvider.get(),
                  cardSyncProvider.get(),
                  webviewUseCaseProvider.get(),
                  authUseCaseProvider.get(),
                  sessionUseCaseProvider.get(),
                  nominationStateProvider.get(),
                  vinculationStateProvider.get(),
                  formStateProvider.get(),
                  alertProvider.get(),
                  navigatorProvider.get(),
                  logoutUseCaseProvider.get()
          );
          // Assigned after construction, so the CardsViewModel constructor does not see it through
          // eventTracking.
          viewModel.eventTracking = loggerProvider.get();
          return viewModel;
     }

     /**
      * Parameter order here matches the argument order used in get, with the analytics provider
      * added last.
      */
     public CardNominationViewModelFactory (
             Provider<Context> contextProvider,
             Provider<CardsBaseModule> routerProvider,
             Provider<GetCardsUseCase> cardsUseCaseProvider,
             Provider<GetFidelityCardQRUseCase> cardNominationUseCaseProvider,
             Provider<StarresaCardQRUseCase> cardsRefreshUseCaseProvider,
             Provider<MasterDataBitmapSource> cardStorageProvider,
             Provider<MasterDataTextSource> cardSyncProvider,
             Provider<WebviewUseCase> webviewUseCaseProvider,
             Provider<AuthenticationUseCase> authUseCaseProvider,
             Provider<SessionHelper> sessionUseCaseProvider,
             Provider<StarresaCardMapper> nominationStateProvider,
             Provider<FidelityCardBasicMapper> vinculationStateProvider,
             Provider<FidelityCardMapper> formStateProvider,
             Provider<CardSummaryMapper> alertProvider,
             Provider<UiUserLoggedMapper> navigatorProvider,
             Provider<SessionLogOutUseCase> logoutUseCaseProvider,
             Provider<AnalyticsListener> loggerProvider
     ) {
          this.contextProvider = contextProvider;
          this.routerProvider = routerProvider;
          this.cardsUseCaseProvider = cardsUseCaseProvider;
          this.cardNominationUseCaseProvider = cardNominationUseCaseProvider;
          this.cardsRefreshUseCaseProvider = cardsRefreshUseCaseProvider;
          this.cardStorageProvider = cardStorageProvider;
          this.cardSyncProvider = cardSyncProvider;
          this.webviewUseCaseProvider = webviewUseCaseProvider;
          this.authUseCaseProvider = authUseCaseProvider;
          this.sessionUseCaseProvider = sessionUseCaseProvider;
          this.nominationStateProvider = nominationStateProvider;
          this.vinculationStateProvider = vinculationStateProvider;
          this.formStateProvider = formStateProvider;
          this.alertProvider = alertProvider;
          this.navigatorProvider = navigatorProvider;
          this.logoutUseCaseProvider = logoutUseCaseProvider;
          this.loggerProvider = loggerProvider;
     }
}
