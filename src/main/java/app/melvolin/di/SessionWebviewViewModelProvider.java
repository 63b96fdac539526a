/*
 * Provider that builds a new SessionWebviewViewModel on each get() call from seven dependency
 * providers. Six of them feed the constructor, including the session helper. The analytics
 * listener is assigned to eventTracking afterwards. Each call reads every provider again rather
 * than caching the values from an earlier call.
 */
package app.melvolin.di;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.poi.usecases.WebviewUseCase;
import app.domain.bills.download.DownloadFile;
import app.chat.master.MasterDataTextSource;
import app.domain.usecases.authentication.SessionHelper;

import javax.inject.Provider;

public final class SessionWebviewViewModelProvider implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<AppRouting> routingProvider;

  public final Provider<SessionHelper> sessionUseCaseProvider;

  public final Provider<WebviewUseCase> webviewUseCaseProvider;

  public final Provider<DownloadFile> downloadFileUseCaseProvider;

  public final Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider;

  public final Provider<AnalyticsListener> analyticsListenerProvider;

  public SessionWebviewViewModelProvider(
      Provider<Context> contextProvider, Provider<AppRouting> routingProvider,
      Provider<SessionHelper> sessionUseCaseProvider,
      Provider<WebviewUseCase> webviewUseCaseProvider,
      Provider<DownloadFile> downloadFileUseCaseProvider,
      Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider,
      Provider<AnalyticsListener> analyticsListenerProvider) {
    this.contextProvider = contextProvider;
    this.routingProvider = routingProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.webviewUseCaseProvider = webviewUseCaseProvider;
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
    this.loadMasterDataValueUseCaseProvider = loadMasterDataValueUseCaseProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
  }

  @Override
  public Object get() {
    // Arguments follow the SessionWebviewViewModel constructor order: context, routing, session
    // helper, web view use case, download, master data text. Reordering providers of different
    // types would fail to compile.
    SessionWebviewViewModel instance = new SessionWebviewViewModel(contextProvider.get(), routingProvider.get(), sessionUseCaseProvider.get(), webviewUseCaseProvider.get(), downloadFileUseCaseProvider.get(), loadMasterDataValueUseCaseProvider.get());
    // eventTracking is set after construction, so nothing in the constructor can see it.
    instance.eventTracking = analyticsListenerProvider.get();
    return instance;
  }
}
