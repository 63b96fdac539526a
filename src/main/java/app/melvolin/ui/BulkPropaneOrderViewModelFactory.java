/*
 * Serves as a javax.inject Provider that assembles a BottledGasViewModel2 on each get call. It
 * pulls one instance from each of ten dependency providers and passes them positionally to the
 * view-model constructor. Only after that does it assign the AnalyticsListener from
 * schedulerProvider to the view model's eventTracking field. Whether dependencies are shared
 * between view models depends on how each injected provider is scoped.
 */
package app.melvolin.ui;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.chat.master.MasterDataBitmapSource;
import app.chat.master.MasterDataTextSource;
import app.di2.GetRemoteSettingsUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.distributor.params.v2.GetBottledGasDistributorsUseCase;
import app.distributor.params.v2.GetBottledGasProductsUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.mapper.BottledGasMapper;
import javax.inject.Provider;

/**
 * Because Provider is used as a raw type, get returns Object, and callers must cast the result to
 * BottledGasViewModel2.
 */
public final class BulkPropaneOrderViewModelFactory implements Provider {

  /**
   * Only the providers are stored here; none of them is asked for a value until get runs.
   */
  public final Provider<Context> contextProvider;
  public final Provider<BottledGasRouting> bottledGasRoutingProvider;
  public final Provider<GetBottledGasProductsUseCase> userOrdersUseCaseProvider;
  /**
   * From here on, field names do not match the types they provide; for example, formStateProvider
   * yields a BottledGasMapper and orderUseCaseProvider a GetBottledGasDistributorsUseCase. Rely on
   * the types when rewiring.
   */
  public final Provider<BottledGasMapper> formStateProvider;
  public final Provider<SessionHelper> sessionUseCaseProvider;
  public final Provider<GetBottledGasDistributorsUseCase> orderUseCaseProvider;
  public final Provider<FuelsOrderRepository> userDataUseCaseProvider;
  public final Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider;
  public final Provider<MasterDataBitmapSource> loadMasterDataBitmapUseCaseProvider;
  public final Provider<GetRemoteSettingsUseCase> remoteSettingsUseCaseProvider;

  /**
   * Kept apart from the constructor dependencies because its value is written into the view model
   * after construction.
   */
  public final Provider<AnalyticsListener> schedulerProvider;

  public BulkPropaneOrderViewModelFactory(
      Provider<Context> contextProvider,
      Provider<BottledGasRouting> bottledGasRoutingProvider,
      Provider<GetBottledGasProductsUseCase> userOrdersUseCaseProvider,
      Provider<BottledGasMapper> formStateProvider,
      Provider<SessionHelper> sessionUseCaseProvider,
      Provider<GetBottledGasDistributorsUseCase> orderUseCaseProvider,
      Provider<FuelsOrderRepository> userDataUseCaseProvider,
      Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider,
      Provider<MasterDataBitmapSource> loadMasterDataBitmapUseCaseProvider,
      Provider<GetRemoteSettingsUseCase> remoteSettingsUseCaseProvider,
      Provider<AnalyticsListener> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.bottledGasRoutingProvider = bottledGasRoutingProvider;
    this.userOrdersUseCaseProvider = userOrdersUseCaseProvider;
    this.formStateProvider = formStateProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.loadMasterDataValueUseCaseProvider = loadMasterDataValueUseCaseProvider;
    this.loadMasterDataBitmapUseCaseProvider = loadMasterDataBitmapUseCaseProvider;
    this.remoteSettingsUseCaseProvider = remoteSettingsUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Every call resolves each provider again and returns a distinct view model.
   */
  @Override
  public Object get() {
    Context context = contextProvider.get();
    BottledGasRouting bottledGasRouting = bottledGasRoutingProvider.get();
    GetBottledGasProductsUseCase userOrdersUseCase = userOrdersUseCaseProvider.get();
    BottledGasMapper formState = formStateProvider.get();
    SessionHelper sessionUseCase = sessionUseCaseProvider.get();
    GetBottledGasDistributorsUseCase orderUseCase = orderUseCaseProvider.get();
    FuelsOrderRepository userDataUseCase = userDataUseCaseProvider.get();
    MasterDataTextSource loadMasterDataValueUseCase = loadMasterDataValueUseCaseProvider.get();
    MasterDataBitmapSource loadMasterDataBitmapUseCase = loadMasterDataBitmapUseCaseProvider.get();
    GetRemoteSettingsUseCase remoteSettingsUseCase = remoteSettingsUseCaseProvider.get();

    // Arguments are passed in the order of the BottledGasViewModel2 constructor, which this call
    // must keep matching.
    BottledGasViewModel2 viewModel = new BottledGasViewModel2(
        context,
        bottledGasRouting,
        userOrdersUseCase,
        formState,
        sessionUseCase,
        orderUseCase,
        userDataUseCase,
        loadMasterDataValueUseCase,
        loadMasterDataBitmapUseCase,
        remoteSettingsUseCase
    );
    // eventTracking is set only after construction, so nothing run by the constructor can rely on
    // it.
    viewModel.eventTracking = schedulerProvider.get();
    return viewModel;
  }
}
