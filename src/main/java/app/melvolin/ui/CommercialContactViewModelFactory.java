/*
 * Dependency-injection provider that builds a new CommercialContactViewModel on each get call. It
 * pulls one instance from each provider that feeds a constructor argument and constructs the view
 * model. It then sets the view model's eventTracking field from the analytics provider, a
 * dependency the constructor does not take. FuelViewModelProvider follows the same two-step
 * pattern for the bottled gas user form.
 */
package app.melvolin.ui;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.distributor.params.v2.ContactToDistributorUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.domain.usecases.authentication.SessionHelper;
import app.legal.collectives.GetConsentInfoUseCase;
import app.poi.usecases.WebviewUseCase;
import javax.inject.Provider;

public final class CommercialContactViewModelFactory implements Provider<CommercialContactViewModel> {

  public final Provider<Context> contextProvider;
  public final Provider<CommercialContactRouting> commercialContactRoutingProvider;
  public final Provider<SessionHelper> sessionUseCaseProvider;
  public final Provider<GetConsentInfoUseCase> getConsentInfoUseCaseProvider;
  public final Provider<ContactToDistributorUseCase> contactToDistributorUseCaseProvider;
  public final Provider<FuelsOrderRepository> melvoLinUserDataInfoUseCaseProvider;
  public final Provider<WebviewUseCase> webviewUseCaseProvider;
  /**
   * Supplies the AnalyticsListener that get assigns to eventTracking after construction.
   */
  public final Provider<AnalyticsListener> appPreferencesProvider;

  /**
   * Stores the providers only; nothing is fetched until get is called.
   */
  public CommercialContactViewModelFactory(Provider<Context> contextProvider,
                                           Provider<CommercialContactRouting> commercialContactRoutingProvider,
                                           Provider<SessionHelper> sessionUseCaseProvider,
                                           Provider<GetConsentInfoUseCase> getConsentInfoUseCaseProvider,
                                           Provider<ContactToDistributorUseCase> contactToDistributorUseCaseProvider,
                                           Provider<FuelsOrderRepository> melvoLinUserDataInfoUseCaseProvider,
                                           Provider<WebviewUseCase> webviewUseCaseProvider,
                                           Provider<AnalyticsListener> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.commercialContactRoutingProvider = commercialContactRoutingProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.getConsentInfoUseCaseProvider = getConsentInfoUseCaseProvider;
    this.contactToDistributorUseCaseProvider = contactToDistributorUseCaseProvider;
    this.melvoLinUserDataInfoUseCaseProvider = melvoLinUserDataInfoUseCaseProvider;
    this.webviewUseCaseProvider = webviewUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public CommercialContactViewModel get() {
    // Every provider is asked again on each get call, so whether dependencies are shared between
    // view models depends on how those providers are scoped.
    Context context = this.contextProvider.get();
    CommercialContactRouting commercialContactRouting = this.commercialContactRoutingProvider.get();
    SessionHelper sessionUseCase = this.sessionUseCaseProvider.get();
    GetConsentInfoUseCase getConsentInfoUseCase = this.getConsentInfoUseCaseProvider.get();
    ContactToDistributorUseCase contactToDistributorUseCase = this.contactToDistributorUseCaseProvider.get();
    FuelsOrderRepository melvoLinUserDataInfoUseCase = this.melvoLinUserDataInfoUseCaseProvider.get();
    WebviewUseCase webviewUseCase = this.webviewUseCaseProvider.get();
    CommercialContactViewModel viewModel = new CommercialContactViewModel(context, commercialContactRouting,
        sessionUseCase, getConsentInfoUseCase,
        contactToDistributorUseCase, melvoLinUserDataInfoUseCase,
        webviewUseCase);
    // eventTracking is assigned only after the constructor returns, so it is not yet set while the
    // constructor runs; any code that reads it must run later.
    viewModel.eventTracking = appPreferencesProvider.get();
    return viewModel;
  }

}
