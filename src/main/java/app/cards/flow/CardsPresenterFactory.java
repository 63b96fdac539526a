/*
 * Supplies ChangeMineTroViewModel instances for dependency injection. The constructor and the
 * static create method only store the providers. get() pulls one value from each provider in turn
 * and passes thirteen of them to the view model's constructor. It then assigns the analytics
 * listener to the view model's eventTracking field, so that listener is not available while the
 * view model is being constructed.
 */
package app.cards.flow;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.chat.master.BusinessMasterDataLoader;
import app.chat.master.GetTownsFromProvinceUseCase;
import app.chat.master.ProvinceFetcher;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.cards.ChangeMultipleServiceStationUseCase;
import app.domain.usecases.cards.ChangeUsualServiceStationUseCase;
import app.domain.usecases.cards.FidelityCardsUseCase;
import app.domain.usecases.cards.GetCardsUseCase;
import app.domain.usecases.cards.GetPTVServiceStationsUseCase;
import app.logging.Logger2;
import app.presentation.base.BaseViewModel;
import javax.inject.Provider;

/**
 * Builds a new ChangeMineTroViewModel on every get(). Nothing is cached, so each call resolves all
 * fourteen providers again.
 */
public final class CardsPresenterFactory implements Provider {
   /**
    * Field names do not describe what the fields carry. Each field is paired with the constructor
    * parameter of the same name, and its generic type tells what it yields. For example,
    * cardsUseCase supplies a ChangeUsualServiceStationUseCase, getCardsInfoUseCase a
    * SessionLogOutUseCase and preferences a Logger2.
    */
   public final Provider<AnalyticsListener> appSettings;
   public final Provider<ProvinceFetcher> businessUseCase;
   public final Provider<ChangeMultipleServiceStationUseCase> cardDetailUseCase;
   public final Provider<ChangeUsualServiceStationUseCase> cardsUseCase;
   public final Provider<Context> context;
   public final Provider<BusinessMasterDataLoader> getBusinessMasterDataUseCase;
   public final Provider<GetPTVServiceStationsUseCase> getCardUseCase;
   public final Provider<SessionLogOutUseCase> getCardsInfoUseCase;
   public final Provider<GetCardsUseCase> getCardsUseCase;
   public final Provider<GetTownsFromProvinceUseCase> masterDataUseCase;
   public final Provider<Logger2> preferences;
   public final Provider<CardNominationRouting> router;
   public final Provider<SessionHelper> sessionUseCase;
   public final Provider<FidelityCardsUseCase> mineTroUseCase;

   /**
    * Parameter order differs from the field order above. Every parameter has a distinct Provider
    * type, so passing them out of order fails to compile rather than wiring the wrong dependency.
    */
   public CardsPresenterFactory(Provider<Logger2> preferences, Provider<Context> context, Provider<CardNominationRouting> router, Provider<GetCardsUseCase> getCardsUseCase, Provider<SessionHelper> sessionUseCase, Provider<SessionLogOutUseCase> getCardsInfoUseCase, Provider<BusinessMasterDataLoader> getBusinessMasterDataUseCase, Provider<GetPTVServiceStationsUseCase> getCardUseCase, Provider<ChangeUsualServiceStationUseCase> cardsUseCase, Provider<ChangeMultipleServiceStationUseCase> cardDetailUseCase, Provider<GetTownsFromProvinceUseCase> masterDataUseCase, Provider<ProvinceFetcher> businessUseCase, Provider<FidelityCardsUseCase> mineTroUseCase, Provider<AnalyticsListener> appSettings) {
      this.preferences = preferences;
      this.context = context;
      this.router = router;
      this.getCardsUseCase = getCardsUseCase;
      this.sessionUseCase = sessionUseCase;
      this.getCardsInfoUseCase = getCardsInfoUseCase;
      this.getBusinessMasterDataUseCase = getBusinessMasterDataUseCase;
      this.getCardUseCase = getCardUseCase;
      this.cardsUseCase = cardsUseCase;
      this.cardDetailUseCase = cardDetailUseCase;
      this.masterDataUseCase = masterDataUseCase;
      this.businessUseCase = businessUseCase;
      this.mineTroUseCase = mineTroUseCase;
      this.appSettings = appSettings;
   }

   /**
    * Static entry point with the same parameter order as the constructor, adding no logic beyond
    * the constructor call.
    */
   public static CardsPresenterFactory create(Provider<Logger2> preferences, Provider<Context> context, Provider<CardNominationRouting> router, Provider<GetCardsUseCase> getCardsUseCase, Provider<SessionHelper> sessionUseCase, Provider<SessionLogOutUseCase> getCardsInfoUseCase, Provider<BusinessMasterDataLoader> getBusinessMasterDataUseCase, Provider<GetPTVServiceStationsUseCase> getCardUseCase, Provider<ChangeUsualServiceStationUseCase> cardsUseCase, Provider<ChangeMultipleServiceStationUseCase> cardDetailUseCase, Provider<GetTownsFromProvinceUseCase> masterDataUseCase, Provider<ProvinceFetcher> businessUseCase, Provider<FidelityCardsUseCase> mineTroUseCase, Provider<AnalyticsListener> appSettings) {
      return new CardsPresenterFactory(preferences, context, router, getCardsUseCase, sessionUseCase, getCardsInfoUseCase, getBusinessMasterDataUseCase, getCardUseCase, cardsUseCase, cardDetailUseCase, masterDataUseCase, businessUseCase, mineTroUseCase, appSettings);
   }

   @Override
   public Object get() {
      // Each provider is asked once per get(), in constructor order. Whether a provider returns a
      // shared or a fresh instance is up to that provider, not this factory.
      Logger2 preferences = (Logger2)this.preferences.get();
      Context context = (Context)this.context.get();
      CardNominationRouting router = (CardNominationRouting)this.router.get();
      GetCardsUseCase getCardsUseCase = (GetCardsUseCase)this.getCardsUseCase.get();
      SessionHelper sessionUseCase = (SessionHelper)this.sessionUseCase.get();
      SessionLogOutUseCase sessionLogOutUseCase = (SessionLogOutUseCase)this.getCardsInfoUseCase.get();
      BusinessMasterDataLoader getBusinessMasterDataUseCase = (BusinessMasterDataLoader)this.getBusinessMasterDataUseCase.get();
      GetPTVServiceStationsUseCase serviceStationsUseCase = (GetPTVServiceStationsUseCase)this.getCardUseCase.get();
      ChangeUsualServiceStationUseCase usualServiceStationUseCase = (ChangeUsualServiceStationUseCase)this.cardsUseCase.get();
      ChangeMultipleServiceStationUseCase multipleServiceStationUseCase = (ChangeMultipleServiceStationUseCase)this.cardDetailUseCase.get();
      GetTownsFromProvinceUseCase townsUseCase = (GetTownsFromProvinceUseCase)this.masterDataUseCase.get();
      ProvinceFetcher provinceFetcher = (ProvinceFetcher)this.businessUseCase.get();
      FidelityCardsUseCase fidelityCardsUseCase = (FidelityCardsUseCase)this.mineTroUseCase.get();
      // The thirteen arguments must follow ChangeMineTroViewModel's constructor order. appSettings is not
      // among them.
      BaseViewModel presenter = new ChangeMineTroViewModel(preferences, context, router, getCardsUseCase, sessionUseCase, sessionLogOutUseCase, getBusinessMasterDataUseCase, serviceStationsUseCase, usualServiceStationUseCase, multipleServiceStationUseCase, townsUseCase, provinceFetcher, fidelityCardsUseCase);
      // eventTracking is filled only after construction, so any code in ChangeMineTroViewModel's
      // constructor that reads it runs before this assignment. The result is returned as Object
      // because this class implements the raw Provider type.
      presenter.eventTracking = (AnalyticsListener)this.appSettings.get();
      return presenter;
   }
}
