/*
 * Serves as a javax.inject Provider that assembles a HistoricOrdersViewModel on each get call.
 * Nine dependencies are fetched from their providers and passed positionally to the constructor,
 * starting with the Logger2 from analyticsProvider. The AnalyticsListener from schedulerProvider
 * is then written to the new view model's eventTracking field.
 */
package app.melvolin.ui;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.chat.master.MasterDataTextSource;
import app.distributor.params.v2.FuelsOrderRepository;
import app.distributor.params.v2.HistoricOrdersUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.logging.Logger2;
import app.mapper.HistoricOrderMapper;
import javax.inject.Provider;

public final class HeatingOilOrderViewModelFactory implements Provider {

  /**
   * Field names differ from the types they provide; for example, analyticsProvider yields a
   * Logger2 and orderSessionUseCaseProvider a SessionLogOutUseCase. Rely on the types when
   * rewiring.
   */
  public final Provider<Logger2> analyticsProvider;
  public final Provider<Context> contextProvider;
  public final Provider<BottledGasRouting> bottledGasRoutingProvider;
  public final Provider<FuelsOrderRepository> melvoLinUserDataInfoUseCaseProvider;
  public final Provider<HistoricOrdersUseCase> userDataUseCaseProvider;
  public final Provider<SessionHelper> sessionUseCaseProvider;
  public final Provider<HistoricOrderMapper> formStateProvider;
  public final Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider;
  public final Provider<SessionLogOutUseCase> orderSessionUseCaseProvider;

  /**
   * Kept out of the constructor arguments because its value is assigned to the view model after
   * construction.
   */
  public final Provider<AnalyticsListener> schedulerProvider;

  public HeatingOilOrderViewModelFactory(
      Provider<Logger2> analyticsProvider,
      Provider<Context> contextProvider,
      Provider<BottledGasRouting> bottledGasRoutingProvider,
      Provider<FuelsOrderRepository> melvoLinUserDataInfoUseCaseProvider,
      Provider<HistoricOrdersUseCase> userDataUseCaseProvider,
      Provider<SessionHelper> sessionUseCaseProvider,
      Provider<HistoricOrderMapper> formStateProvider,
      Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider,
      Provider<SessionLogOutUseCase> orderSessionUseCaseProvider,
      Provider<AnalyticsListener> schedulerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.bottledGasRoutingProvider = bottledGasRoutingProvider;
    this.melvoLinUserDataInfoUseCaseProvider = melvoLinUserDataInfoUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.formStateProvider = formStateProvider;
    this.loadMasterDataValueUseCaseProvider = loadMasterDataValueUseCaseProvider;
    this.orderSessionUseCaseProvider = orderSessionUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Every call returns a new view model; all nine constructor providers are queried before
   * construction, in argument order.
   */
  @Override
  public Object get() {
    Logger2 logger2 = analyticsProvider.get();
    Context context = contextProvider.get();
    BottledGasRouting bottledGasRouting = bottledGasRoutingProvider.get();
    FuelsOrderRepository melvoLinUserDataInfoUseCase = melvoLinUserDataInfoUseCaseProvider.get();
    HistoricOrdersUseCase userDataUseCase = userDataUseCaseProvider.get();
    SessionHelper sessionUseCase = sessionUseCaseProvider.get();
    HistoricOrderMapper formState = formStateProvider.get();
    MasterDataTextSource loadMasterDataValueUseCase = loadMasterDataValueUseCaseProvider.get();
    SessionLogOutUseCase orderSessionUseCase = orderSessionUseCaseProvider.get();

    // Argument order must match the HistoricOrdersViewModel constructor, with the Logger2 first
    // and the Context second.
    HistoricOrdersViewModel viewModel =  new HistoricOrdersViewModel(
        logger2,
        context,
        bottledGasRouting,
        melvoLinUserDataInfoUseCase,
        userDataUseCase,
        sessionUseCase,
        formState,
        loadMasterDataValueUseCase,
        orderSessionUseCase
    );
    // eventTracking stays unset until this line, so code run by the constructor cannot use it.
    viewModel.eventTracking = schedulerProvider.get();
    return viewModel;
  }
}
