/*
 * Creates a new BulkPropanePresenter on each get() by resolving seven constructor dependencies
 * from their providers in positional order. The eighth provider, held in configProvider, yields
 * the analytics listener, which is assigned to eventTracking after construction rather than passed
 * in.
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

public final class BulkPropanePresenterFactory implements Provider {

  public final Provider<Context> contextProvider;
  public final Provider<ProductOrderRouting> routingProvider;
  public final Provider<BusinessMasterDataLoader> businessMasterDataUseCaseProvider;
  public final Provider<BulkPropaneDistributorsFromProvinceUseCase> bulkPropaneDistributorsUseCaseProvider;
  public final Provider<GetTownsFromProvinceUseCase> townsUseCaseProvider;
  public final Provider<SessionHelper> sessionUseCaseProvider;
  public final Provider<FuelsOrderRepository> userDataUseCaseProvider;
  /**
   * Supplies the AnalyticsListener used as the event tracker; it is never a constructor argument.
   */
  public final Provider<AnalyticsListener> configProvider;

  /**
   * Only stores the providers. Nothing is resolved until get(), so creating the factory builds no
   * dependencies.
   */
  public BulkPropanePresenterFactory(Provider<Context> contextProvider,
      Provider<ProductOrderRouting> routingProvider,
      Provider<BusinessMasterDataLoader> businessMasterDataUseCaseProvider,
      Provider<BulkPropaneDistributorsFromProvinceUseCase> bulkPropaneDistributorsUseCaseProvider,
      Provider<GetTownsFromProvinceUseCase> townsUseCaseProvider,
      Provider<SessionHelper> sessionUseCaseProvider,
      Provider<FuelsOrderRepository> userDataUseCaseProvider,
      Provider<AnalyticsListener> configProvider) {
    this.contextProvider = contextProvider;
    this.routingProvider = routingProvider;
    this.businessMasterDataUseCaseProvider = businessMasterDataUseCaseProvider;
    this.bulkPropaneDistributorsUseCaseProvider = bulkPropaneDistributorsUseCaseProvider;
    this.townsUseCaseProvider = townsUseCaseProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.configProvider = configProvider;
  }

  /**
   * Every call yields a distinct presenter. The dependencies it receives are whatever the
   * providers return, so scoped instances may be shared across presenters.
   */
  @Override public Object get() {
    BaseViewModel po = new BulkPropanePresenter(
        contextProvider.get(), routingProvider.get(),
        businessMasterDataUseCaseProvider.get(), bulkPropaneDistributorsUseCaseProvider.get(),
        townsUseCaseProvider.get(), sessionUseCaseProvider.get(), userDataUseCaseProvider.get());
    // Set after construction, so it is absent while the presenter's constructor runs.
    po.eventTracking = configProvider.get();
    return po;
  }
}
