/*
 * Builds a new HeatingOilOrderViewModel on each get(). It resolves the same seven kinds of
 * dependency that BulkPropanePresenterFactory does, except that routing comes as
 * HeatingOilRouting2 instead of ProductOrderRouting. The analytics listener from configProvider is
 * then set as eventTracking once the object is built.
 */
package app.melvolin.ui;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.chat.master.BusinessMasterDataLoader;
import app.chat.master.GetTownsFromProvinceUseCase;
import app.distributor.params.v2.BulkPropaneDistributorsFromProvinceUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.domain.usecases.authentication.SessionHelper;
import app.presentation.base.BaseViewModel;

public final class FuelOrderPresenterFactory implements Provider {

  public final Provider<Context> contextProvider;
  /**
   * This routing type has to match what the HeatingOilOrderViewModel constructor accepts, or the
   * call in get() will not compile.
   */
  public final Provider<HeatingOilRouting2> routingProvider;
  public final Provider<BusinessMasterDataLoader> masterDataProvider;
  public final Provider<BulkPropaneDistributorsFromProvinceUseCase> distributorsUseCaseProvider;
  public final Provider<GetTownsFromProvinceUseCase> townsUseCaseProvider;
  public final Provider<SessionHelper> sessionUseCaseProvider;
  public final Provider<FuelsOrderRepository> userDataUseCaseProvider;
  /**
   * Named configProvider but typed as AnalyticsListener; its value is used only for eventTracking.
   */
  public final Provider<AnalyticsListener> configProvider;

  public FuelOrderPresenterFactory(Provider<Context> contextProvider,
      Provider<HeatingOilRouting2> routingProvider,
      Provider<BusinessMasterDataLoader> masterDataProvider,
      Provider<BulkPropaneDistributorsFromProvinceUseCase> distributorsUseCaseProvider,
      Provider<GetTownsFromProvinceUseCase> townsUseCaseProvider, Provider<SessionHelper> sessionUseCaseProvider,
      Provider<FuelsOrderRepository> userDataUseCaseProvider,
      Provider<AnalyticsListener> configProvider) {
    this.contextProvider = contextProvider;
    this.routingProvider = routingProvider;
    this.masterDataProvider = masterDataProvider;
    this.distributorsUseCaseProvider = distributorsUseCaseProvider;
    this.townsUseCaseProvider = townsUseCaseProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.configProvider = configProvider;
  }

  /**
   * Each call resolves every provider again and returns a distinct view model. The seven
   * constructor arguments are positional and follow the factory's own field order.
   */
  @Override public Object get() {
    BaseViewModel po = new HeatingOilOrderViewModel(
        contextProvider.get(), routingProvider.get(),
        masterDataProvider.get(), distributorsUseCaseProvider.get(),
        townsUseCaseProvider.get(), sessionUseCaseProvider.get(), userDataUseCaseProvider.get());
    po.eventTracking = configProvider.get();
    return po;
  }
}
