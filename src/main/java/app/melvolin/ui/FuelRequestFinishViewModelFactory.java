/*
 * Acts as a javax.inject Provider that builds a new FuelRequestFinishViewModel on each get call.
 * It resolves the seven constructor dependencies from their providers in the constructor's
 * argument order and constructs the view model. It then sets the view model's eventTracking field
 * from schedulerProvider, which yields an AnalyticsListener.
 */
package app.melvolin.ui;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.chat.master.MasterDataBitmapSource;
import app.chat.master.MasterDataTextSource;
import app.di2.GetRemoteSettingsUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.domain.usecases.authentication.SessionHelper;
import javax.inject.Provider;

/**
 * Raw Provider: get returns Object, so callers cast the result.
 */
public final class FuelRequestFinishViewModelFactory implements Provider {

  /**
   * Only the providers are stored; none is asked for a value before get runs.
   */
  public final Provider<Context> contextProvider;
  public final Provider<SessionHelper> sessionUseCaseProvider;
  public final Provider<BottledGasRouting> bottledGasRoutingProvider;
  public final Provider<FuelsOrderRepository> melvoLinUserDataInfoUseCaseProvider;
  public final Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider;
  public final Provider<MasterDataBitmapSource> loadMasterDataBitmapUseCaseProvider;
  public final Provider<GetRemoteSettingsUseCase> remoteSettingsUseCaseProvider;

  public final Provider<AnalyticsListener> schedulerProvider;

  public FuelRequestFinishViewModelFactory(
      Provider<Context> contextProvider,
      Provider<SessionHelper> sessionUseCaseProvider,
      Provider<BottledGasRouting> bottledGasRoutingProvider,
      Provider<FuelsOrderRepository> melvoLinUserDataInfoUseCaseProvider,
      Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider,
      Provider<MasterDataBitmapSource> loadMasterDataBitmapUseCaseProvider,
      Provider<GetRemoteSettingsUseCase> remoteSettingsUseCaseProvider,
      Provider<AnalyticsListener> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.bottledGasRoutingProvider = bottledGasRoutingProvider;
    this.melvoLinUserDataInfoUseCaseProvider = melvoLinUserDataInfoUseCaseProvider;
    this.loadMasterDataValueUseCaseProvider = loadMasterDataValueUseCaseProvider;
    this.loadMasterDataBitmapUseCaseProvider = loadMasterDataBitmapUseCaseProvider;
    this.remoteSettingsUseCaseProvider = remoteSettingsUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call resolves every provider again and returns a distinct view model.
   */
  @Override
  public Object get() {
    Context context = contextProvider.get();
    SessionHelper sessionUseCase = sessionUseCaseProvider.get();
    BottledGasRouting bottledGasRouting = bottledGasRoutingProvider.get();
    FuelsOrderRepository melvoLinUserDataInfoUseCase = melvoLinUserDataInfoUseCaseProvider.get();
    MasterDataTextSource loadMasterDataValueUseCase = loadMasterDataValueUseCaseProvider.get();
    MasterDataBitmapSource loadMasterDataBitmapUseCase = loadMasterDataBitmapUseCaseProvider.get();
    GetRemoteSettingsUseCase remoteSettingsUseCase = remoteSettingsUseCaseProvider.get();

    // Positional arguments follow the FuelRequestFinishViewModel constructor, where the session
    // helper comes before the routing; keep this order in step with it.
    FuelRequestFinishViewModel viewModel = new FuelRequestFinishViewModel(
        context,
        sessionUseCase,
        bottledGasRouting,
        melvoLinUserDataInfoUseCase,
        loadMasterDataValueUseCase,
        loadMasterDataBitmapUseCase,
        remoteSettingsUseCase
    );
    // Assigned after construction, so eventTracking is unset while the constructor and its super
    // call run.
    viewModel.eventTracking = schedulerProvider.get();
    return viewModel;
  }
}
