package app.melvolin.ui;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.distributor.params.v2.FuelsOrderRepository;
import app.domain.usecases.authentication.SessionHelper;
import javax.inject.Provider;

/**
 * Builds a new BottledGasUserFormViewModel on every get(). Nothing is cached here, so instance
 * sharing depends on the providers' own scopes.
 */
public final class FuelViewModelProvider implements Provider<BottledGasUserFormViewModel> {

  public final Provider<Context> contextProvider;
  public final Provider<BottledGasRouting> bottledGasRoutingProvider;
  public final Provider<SessionHelper> sessionUseCaseProvider;
  public final Provider<FuelsOrderRepository> melvoLinUserDataInfoUseCaseProvider;
  public final Provider<AnalyticsListener> appPreferencesProvider;


  public FuelViewModelProvider(Provider<Context> contextProvider,
                               Provider<BottledGasRouting> bottledGasRoutingProvider,
                               Provider<SessionHelper> sessionUseCaseProvider,
                               Provider<FuelsOrderRepository> melvoLinUserDataInfoUseCaseProvider,
                               Provider<AnalyticsListener> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.bottledGasRoutingProvider = bottledGasRoutingProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.melvoLinUserDataInfoUseCaseProvider = melvoLinUserDataInfoUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public BottledGasUserFormViewModel get() {
    // Dependencies are resolved per call, not at construction, so each view model gets whatever
    // its providers return at that moment.
    Context context = this.contextProvider.get();
    BottledGasRouting bottledGasRouting = this.bottledGasRoutingProvider.get();
    SessionHelper sessionUseCase = this.sessionUseCaseProvider.get();
    FuelsOrderRepository melvoLinUserDataInfoUseCase = this.melvoLinUserDataInfoUseCaseProvider.get();
    BottledGasUserFormViewModel viewModel = new BottledGasUserFormViewModel(context, bottledGasRouting,
        sessionUseCase, melvoLinUserDataInfoUseCase);
    // The analytics listener is assigned after construction, so it is still unset while the
    // constructor runs.
    viewModel.eventTracking = appPreferencesProvider.get();
    return viewModel;
  }

}
