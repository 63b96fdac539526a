/*
 * Provider that builds a new HeatingOilViewModel on every get() call from five constructor
 * providers. It then sets the analytics listener on eventTracking before returning the instance.
 */
package app.melvolin.ui;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.poi.usecases.WebviewUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.chat.master.MasterDataTextSource;

import javax.inject.Provider;

public final class HeatingOilViewModelProvider implements Provider {
  public final Provider<Context> contextProvider;

  /**
   * Supplies ProductOrderRouting, the routing type the HeatingOilViewModel constructor takes, not
   * HeatingOilRouting.
   */
  public final Provider<ProductOrderRouting> routingProvider;

  public final Provider<FuelsOrderRepository> melvoLinUserDataInfoUseCaseProvider;

  public final Provider<WebviewUseCase> webviewUseCaseProvider;

  public final Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider;

  public final Provider<AnalyticsListener> analyticsListenerProvider;

  public HeatingOilViewModelProvider(Provider<Context> contextProvider,
      Provider<ProductOrderRouting> routingProvider,
      Provider<FuelsOrderRepository> melvoLinUserDataInfoUseCaseProvider,
      Provider<WebviewUseCase> webviewUseCaseProvider,
      Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider,
      Provider<AnalyticsListener> analyticsListenerProvider) {
    this.contextProvider = contextProvider;
    this.routingProvider = routingProvider;
    this.melvoLinUserDataInfoUseCaseProvider = melvoLinUserDataInfoUseCaseProvider;
    this.webviewUseCaseProvider = webviewUseCaseProvider;
    this.loadMasterDataValueUseCaseProvider = loadMasterDataValueUseCaseProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
  }

  @Override
  public Object get() {
    // Each call requests values again from every provider; whether they are new objects depends on
    // how those providers are scoped.
    HeatingOilViewModel instance = new HeatingOilViewModel(contextProvider.get(), routingProvider.get(), melvoLinUserDataInfoUseCaseProvider.get(), webviewUseCaseProvider.get(), loadMasterDataValueUseCaseProvider.get());
    // Assigned after construction, so eventTracking is unset while the constructor runs.
    instance.eventTracking = analyticsListenerProvider.get();
    return instance;
  }
}
