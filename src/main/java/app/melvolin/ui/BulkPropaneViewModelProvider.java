/*
 * Provider that builds a new BulkPropaneViewModel on every get() call from ten providers. Nine
 * feed the constructor in their declared order. The analytics listener is set on eventTracking
 * afterwards. Each call asks every provider again, so whether instances share dependencies is
 * decided by how those providers are scoped.
 */
package app.melvolin.ui;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.distributor.params.v2.BulkPropaneDistributorsFromProvinceUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.distributor.params.v2.HeatingFuelDistributorsFromProvinceUseCase;
import app.chat.master.MasterDataTextSource;
import app.domain.usecases.authentication.SessionHelper;
import ui.mapper.PoiToUiMapper;
import app.crypto.EncryptedValues;

import javax.inject.Provider;

public final class BulkPropaneViewModelProvider implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<BulkPropaneRouting> routingProvider;

  public final Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider;

  public final Provider<BulkPropaneDistributorsFromProvinceUseCase> getBulkPropaneDistributorsUseCaseProvider;

  /**
   * Its value goes to the BulkPropaneViewModel constructor as the heating fuel distributors use
   * case, next to the bulk propane one.
   */
  public final Provider<HeatingFuelDistributorsFromProvinceUseCase> getHeatingFuelDistributorsUseCaseProvider;

  public final Provider<SessionHelper> sessionUseCaseProvider;

  public final Provider<PoiToUiMapper> poiMapperProvider;

  /**
   * Supplies the FuelsOrderRepository that the view model clears on close.
   */
  public final Provider<FuelsOrderRepository> melvoLinUserDataInfoUseCaseProvider;

  public final Provider<EncryptedValues> keyObfuscatorProvider;

  public final Provider<AnalyticsListener> analyticsListenerProvider;

  public BulkPropaneViewModelProvider(Provider<Context> contextProvider,
      Provider<BulkPropaneRouting> routingProvider,
      Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider,
      Provider<BulkPropaneDistributorsFromProvinceUseCase> getBulkPropaneDistributorsUseCaseProvider,
      Provider<HeatingFuelDistributorsFromProvinceUseCase> getHeatingFuelDistributorsUseCaseProvider,
      Provider<SessionHelper> sessionUseCaseProvider,
      Provider<PoiToUiMapper> poiMapperProvider,
      Provider<FuelsOrderRepository> melvoLinUserDataInfoUseCaseProvider,
      Provider<EncryptedValues> keyObfuscatorProvider,
      Provider<AnalyticsListener> analyticsListenerProvider) {
    this.contextProvider = contextProvider;
    this.routingProvider = routingProvider;
    this.loadMasterDataValueUseCaseProvider = loadMasterDataValueUseCaseProvider;
    this.getBulkPropaneDistributorsUseCaseProvider = getBulkPropaneDistributorsUseCaseProvider;
    this.getHeatingFuelDistributorsUseCaseProvider = getHeatingFuelDistributorsUseCaseProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.poiMapperProvider = poiMapperProvider;
    this.melvoLinUserDataInfoUseCaseProvider = melvoLinUserDataInfoUseCaseProvider;
    this.keyObfuscatorProvider = keyObfuscatorProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
  }

  @Override
  public Object get() {
    // Arguments follow the BulkPropaneViewModel constructor order: context, routing, master data
    // text, bulk propane lookup, heating fuel lookup, session, mapper, order repository,
    // EncryptedValues.
    BulkPropaneViewModel instance = new BulkPropaneViewModel(contextProvider.get(), routingProvider.get(), loadMasterDataValueUseCaseProvider.get(), getBulkPropaneDistributorsUseCaseProvider.get(), getHeatingFuelDistributorsUseCaseProvider.get(), sessionUseCaseProvider.get(), poiMapperProvider.get(), melvoLinUserDataInfoUseCaseProvider.get(), keyObfuscatorProvider.get());
    // Assigned after construction, so eventTracking is unset while the constructor runs.
    instance.eventTracking = analyticsListenerProvider.get();
    return instance;
  }
}
