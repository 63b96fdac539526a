/*
 * Creates a new BottledGasRequestViewModel on each get() from the context plus six other resolved
 * dependencies, in the constructor's positional order. It then sets the analytics listener from
 * configProvider as the view model's event tracker.
 */
package app.melvolin.ui;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.chat.master.MasterDataBitmapSource;
import app.chat.master.MasterDataTextSource;
import app.di2.GetRemoteSettingsUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.domain.usecases.authentication.SessionHelper;
import app.presentation.base.BaseViewModel;

public final class RequestFuelPresenterFactory implements Provider {
  public final Provider<Context> contextProvider;
  /**
   * Same BottledGasRouting type that the other bottled gas factories use; whether they share an
   * instance depends on the provider's scope.
   */
  public final Provider<BottledGasRouting> routingProvider;
  public final Provider<FuelsOrderRepository> userDataUseCaseProvider;
  /**
   * productsUseCaseProvider supplies a MasterDataTextSource, ordersUseCaseProvider a
   * MasterDataBitmapSource and imageUseCaseProvider a GetRemoteSettingsUseCase. The types, not the
   * names, decide where each goes in the constructor call.
   */
  public final Provider<MasterDataTextSource> productsUseCaseProvider;
  public final Provider<MasterDataBitmapSource> ordersUseCaseProvider;
  public final Provider<SessionHelper> sessionUseCaseProvider;
  public final Provider<GetRemoteSettingsUseCase> imageUseCaseProvider;
  public final Provider<AnalyticsListener> configProvider;

  public RequestFuelPresenterFactory(Provider<Context> contextProvider,
      Provider<BottledGasRouting> routingProvider, Provider<FuelsOrderRepository> userDataUseCaseProvider,
      Provider<MasterDataTextSource> productsUseCaseProvider,
      Provider<MasterDataBitmapSource> ordersUseCaseProvider,
      Provider<SessionHelper> sessionUseCaseProvider,
      Provider<GetRemoteSettingsUseCase> imageUseCaseProvider,
      Provider<AnalyticsListener> configProvider) {
    this.contextProvider = contextProvider;
    this.routingProvider = routingProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.productsUseCaseProvider = productsUseCaseProvider;
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.imageUseCaseProvider = imageUseCaseProvider;
    this.configProvider = configProvider;
  }

  /**
   * Each call resolves every provider again and returns a distinct view model as a plain Object.
   */
  @Override public Object get() {
    BaseViewModel po = new BottledGasRequestViewModel(
        contextProvider.get(),
        routingProvider.get(),
        userDataUseCaseProvider.get(),
        productsUseCaseProvider.get(),
        ordersUseCaseProvider.get(),
        sessionUseCaseProvider.get(),
        imageUseCaseProvider.get());
    po.eventTracking = configProvider.get();
    return po;
  }
}
