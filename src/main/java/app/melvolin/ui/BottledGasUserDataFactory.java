/*
 * Builds a new BottledGasMapViewModel each time get() is called. Thirteen of the fourteen stored
 * providers feed its constructor in positional order. The last provider supplies the analytics
 * listener, which is set on the finished object as its event tracker. Every provider is called
 * again on each get(), so whether instances are shared between view models depends on each
 * provider's own scope.
 */
package app.melvolin.ui;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.chat.master.MasterDataTextSource;
import app.crypto.EncryptedValues;
import app.distributor.params.v2.FuelsOrderRepository;
import app.distributor.params.v2.GetBottledGasDistributorsFromZipUseCase;
import app.distributor.params.v2.GetBottledGasDistributorsUseCase;
import app.distributor.params.v2.GetBottledGasSellingPointsFromZipUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.mapper.PoiMapper;
import app.poi.usecases.GetPoisInProximityUseCase;
import app.poi.usecases.SetPoiBitmapsUseCase;
import app.presentation.base.BaseViewModel;
import ui.mapper.PoiToUiMapper;

public final class BottledGasUserDataFactory implements Provider {
  /**
   * Providers are only stored here and are first called inside get(), so constructing the factory
   * resolves no dependencies.
   */
  public final Provider<Context> contextProvider;
  public final Provider<BottledGasRouting> routingProvider;
  public final Provider<MasterDataTextSource> masterDataTextSourceProvider;
  /**
   * The two zip-based use cases and the plain distributors use case are separate arguments. get()
   * passes them in this same order, as the fourth to sixth constructor arguments.
   */
  public final Provider<GetBottledGasSellingPointsFromZipUseCase> sellingPointsFromZipUseCaseProvider;
  public final Provider<GetBottledGasDistributorsFromZipUseCase> distributorsFromZipUseCaseProvider;
  public final Provider<GetBottledGasDistributorsUseCase> distributorsUseCaseProvider;
  public final Provider<PoiToUiMapper> poiToUiMapperProvider;
  public final Provider<SetPoiBitmapsUseCase> setPoiBitmapsUseCaseProvider;
  public final Provider<GetPoisInProximityUseCase> poisInProximityUseCaseProvider;
  public final Provider<PoiMapper> poiMapperProvider;
  public final Provider<SessionHelper> sessionHelperProvider;
  public final Provider<FuelsOrderRepository> fuelsOrderRepositoryProvider;
  public final Provider<EncryptedValues> encryptedValuesProvider;
  /**
   * The only provider not passed to the constructor; its value goes to eventTracking once the view
   * model exists.
   */
  public final Provider<AnalyticsListener> analyticsListenerProvider;

  public BottledGasUserDataFactory(Provider<Context> contextProvider,
      Provider<BottledGasRouting> routingProvider,
      Provider<MasterDataTextSource> masterDataTextSourceProvider,
      Provider<GetBottledGasSellingPointsFromZipUseCase> sellingPointsFromZipUseCaseProvider,
      Provider<GetBottledGasDistributorsFromZipUseCase> distributorsFromZipUseCaseProvider,
      Provider<GetBottledGasDistributorsUseCase> distributorsUseCaseProvider,
      Provider<PoiToUiMapper> poiToUiMapperProvider,
      Provider<SetPoiBitmapsUseCase> setPoiBitmapsUseCaseProvider,
      Provider<GetPoisInProximityUseCase> poisInProximityUseCaseProvider,
      Provider<PoiMapper> poiMapperProvider, Provider<SessionHelper> sessionHelperProvider,
      Provider<FuelsOrderRepository> fuelsOrderRepositoryProvider,
      Provider<EncryptedValues> encryptedValuesProvider,
      Provider<AnalyticsListener> analyticsListenerProvider) {
    this.contextProvider = contextProvider;
    this.routingProvider = routingProvider;
    this.masterDataTextSourceProvider = masterDataTextSourceProvider;
    this.sellingPointsFromZipUseCaseProvider = sellingPointsFromZipUseCaseProvider;
    this.distributorsFromZipUseCaseProvider = distributorsFromZipUseCaseProvider;
    this.distributorsUseCaseProvider = distributorsUseCaseProvider;
    this.poiToUiMapperProvider = poiToUiMapperProvider;
    this.setPoiBitmapsUseCaseProvider = setPoiBitmapsUseCaseProvider;
    this.poisInProximityUseCaseProvider = poisInProximityUseCaseProvider;
    this.poiMapperProvider = poiMapperProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.fuelsOrderRepositoryProvider = fuelsOrderRepositoryProvider;
    this.encryptedValuesProvider = encryptedValuesProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
  }

  /**
   * Resolves the providers in field order, builds the view model, attaches the analytics listener
   * and returns the result as a plain Object that callers cast.
   */
  @Override public Object get() {
    BaseViewModel po = new BottledGasMapViewModel(contextProvider.get(),
        routingProvider.get(), masterDataTextSourceProvider.get(),
        sellingPointsFromZipUseCaseProvider.get(),
        distributorsFromZipUseCaseProvider.get(), distributorsUseCaseProvider.get(),
        poiToUiMapperProvider.get(), setPoiBitmapsUseCaseProvider.get(),
        poisInProximityUseCaseProvider.get(), poiMapperProvider.get(),
        sessionHelperProvider.get(), fuelsOrderRepositoryProvider.get(),
        encryptedValuesProvider.get());
    // Set only after the constructor returns, so the view model has no event tracker while it is
    // being built.
    po.eventTracking = analyticsListenerProvider.get();
    return po;
  }
}
