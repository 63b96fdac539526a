/*
 * Provider that builds a new GasOrderViewModel on each get() call, pulling every dependency from
 * its own Provider at that moment. Five providers feed the constructor. The analytics listener is
 * not a constructor argument: it is set on the eventTracking field after construction, before the
 * instance is returned.
 */
package app.melvolin.di;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.poi.usecases.WebviewUseCase;
import app.domain.bills.download.DownloadFile;
import app.chat.master.MasterDataTextSource;

import javax.inject.Provider;

public final class GasOrderViewModelProvider implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<AppRouting> routingProvider;

  public final Provider<WebviewUseCase> webviewUseCaseProvider;

  public final Provider<DownloadFile> downloadFileUseCaseProvider;

  public final Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider;

  public final Provider<AnalyticsListener> analyticsListenerProvider;

  public GasOrderViewModelProvider(
      Provider<Context> contextProvider, Provider<AppRouting> routingProvider,
      Provider<WebviewUseCase> webviewUseCaseProvider,
      Provider<DownloadFile> downloadFileUseCaseProvider,
      Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider,
      Provider<AnalyticsListener> analyticsListenerProvider) {
    this.contextProvider = contextProvider;
    this.routingProvider = routingProvider;
    this.webviewUseCaseProvider = webviewUseCaseProvider;
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
    this.loadMasterDataValueUseCaseProvider = loadMasterDataValueUseCaseProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
  }

  @Override
  public Object get() {
    // Every get() asks each dependency provider again, so whether instances share dependencies
    // depends on how those providers are scoped.
    GasOrderViewModel instance = new GasOrderViewModel(contextProvider.get(), routingProvider.get(), webviewUseCaseProvider.get(), downloadFileUseCaseProvider.get(), loadMasterDataValueUseCaseProvider.get());
    // Assigned only after the constructor returns, so eventTracking is still unset while the
    // constructor runs.
    instance.eventTracking = analyticsListenerProvider.get();
    return instance;
  }
}
