package app.splash;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.analytics.FacebookTracker;
import app.poi.usecases.LocalDataSourceHolder;
import app.di.context.AppFirstExecutionStore;
import app.initialization.AppInitializationUseCase;
import app.privacy.PrivacyPolicyVersionChecker;
import app.privacy.PrivacyPolicyVersionRetrievalUseCase;
import app.chat.master.GetStartDataUseCase;
import app.version.VersionCheckUseCase;
import app.logging.Logger2;

import javax.inject.Provider;

/**
 * The view model provider provides the view model needed to show the splash screen.
 *
 * @property loggerProvider The provider of [Logger2].
 * @property contextProvider The provider of [Context].
 * @property getStartDataUseCaseProvider The provider of [getStartDataUseCase].
 * @property appInitializationUseCaseProvider The provider of [appInitializationUseCase].
 * @property onBoardingUseCaseProvider The provider of the use case to get the onboarding status.
 * @property privacyPolicyRetrievalUseCaseProvider Provider of the use case to get the privacy policy version.
 * @property privacyPolicyCheckerUseCaseProvider Provider of the use case to check the privacy policy version.
 * @property isFirstExecutionUseCaseProvider Use case to check if this is the first execution.
 * @property retrieveVersionCheckingInformationUseCaseProvider Use case to retrieve the version checking information.
 * @property splashRoutingProvider Helper to navigate to other screens.
 * @property facebookAnalyticsEventTrackingProvider Provider of the Facebook analytics event tracking.
 * @property resultProvider Provider of the event tracking.
 */
public final class SplashViewModelProvider implements Provider<SplashViewModel> {

  /**
   * Each dependency is kept as a Provider and resolved only when get runs.
   */
  public final Provider<Logger2> loggerProvider;
  public final Provider<Context> contextProvider;
  public final Provider<GetStartDataUseCase> getStartDataUseCaseProvider;
  public final Provider<AppInitializationUseCase> appInitializationUseCaseProvider;
  public final Provider<LocalDataSourceHolder> onBoardingUseCaseProvider;
  public final Provider<PrivacyPolicyVersionRetrievalUseCase> privacyPolicyRetrievalUseCaseProvider;
  public final Provider<PrivacyPolicyVersionChecker> privacyPolicyCheckerUseCaseProvider;
  public final Provider<AppFirstExecutionStore> isFirstExecutionUseCaseProvider;
  public final Provider<VersionCheckUseCase> retrieveVersionCheckingInformationUseCaseProvider;
  public final Provider<SplashRoutingImpl> splashRoutingProvider;
  public final Provider<FacebookTracker> facebookAnalyticsEventTrackingProvider;
  /**
   * This supplies the AnalyticsListener that get assigns to eventTracking. It is not passed to the
   * view model constructor.
   */
  public final Provider<AnalyticsListener> resultProvider;

  /**
   * Constructor of the class.
   *
   * @param loggerProvider The provider of [Logger2].
   * @param contextProvider The provider of [Context].
   * @param getStartDataUseCaseProvider The provider of [getStartDataUseCase].
   * @param appInitializationUseCaseProvider The provider of [appInitializationUseCase].
   * @param onBoardingUseCaseProvider The provider of the use case to get the onboarding status.
   * @param privacyPolicyRetrievalUseCaseProvider Provider of the use case to get the privacy policy version.
   * @param privacyPolicyCheckerUseCaseProvider Provider of the use case to check the privacy policy version.
   * @param isFirstExecutionUseCaseProvider Use case to check if this is the first execution.
   * @param retrieveVersionCheckingInformationUseCaseProvider Use case to retrieve the version checking information.
   * @param splashRoutingProvider Helper to navigate to other screens.
   * @param facebookAnalyticsEventTrackingProvider Provider of the Facebook analytics event tracking.
   * @param resultProvider The provider of the [AnalyticsListener] event tracking.
   */
  public SplashViewModelProvider(final Provider<Logger2> loggerProvider, final Provider<Context> contextProvider,
      final Provider<GetStartDataUseCase> getStartDataUseCaseProvider, final Provider<AppInitializationUseCase> appInitializationUseCaseProvider,
      final Provider<LocalDataSourceHolder> onBoardingUseCaseProvider, final Provider<PrivacyPolicyVersionRetrievalUseCase> privacyPolicyRetrievalUseCaseProvider,
      final Provider<PrivacyPolicyVersionChecker> privacyPolicyCheckerUseCaseProvider, final Provider<AppFirstExecutionStore> isFirstExecutionUseCaseProvider,
      final Provider<VersionCheckUseCase> retrieveVersionCheckingInformationUseCaseProvider, final Provider<SplashRoutingImpl> splashRoutingProvider,
      final Provider<FacebookTracker> facebookAnalyticsEventTrackingProvider, final Provider<AnalyticsListener> resultProvider) {

    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.getStartDataUseCaseProvider = getStartDataUseCaseProvider;
    this.appInitializationUseCaseProvider = appInitializationUseCaseProvider;
    this.onBoardingUseCaseProvider = onBoardingUseCaseProvider;
    this.privacyPolicyRetrievalUseCaseProvider = privacyPolicyRetrievalUseCaseProvider;
    this.privacyPolicyCheckerUseCaseProvider = privacyPolicyCheckerUseCaseProvider;
    this.isFirstExecutionUseCaseProvider = isFirstExecutionUseCaseProvider;
    this.retrieveVersionCheckingInformationUseCaseProvider = retrieveVersionCheckingInformationUseCaseProvider;
    this.splashRoutingProvider = splashRoutingProvider;
    this.facebookAnalyticsEventTrackingProvider = facebookAnalyticsEventTrackingProvider;
    this.resultProvider = resultProvider;
  }

  /** {@inheritDoc} */
  @Override
  public SplashViewModel get() {
    // Every get call pulls a fresh value from each provider and builds a new SplashViewModel, so
    // no two calls share a view model.
    Logger2 logger = this.loggerProvider.get();
    Context context = this.contextProvider.get();
    GetStartDataUseCase getStartDataUseCase = this.getStartDataUseCaseProvider.get();
    AppInitializationUseCase appInitializationUseCase = this.appInitializationUseCaseProvider.get();
    LocalDataSourceHolder onBoardingUseCase = this.onBoardingUseCaseProvider.get();
    PrivacyPolicyVersionRetrievalUseCase privacyPolicyVersionRetrievalUseCase = this.privacyPolicyRetrievalUseCaseProvider.get();
    PrivacyPolicyVersionChecker privacyPolicyVersionCheckerUseCase = this.privacyPolicyCheckerUseCaseProvider.get();
    AppFirstExecutionStore isFirstExecutionUseCase= this.isFirstExecutionUseCaseProvider.get();
    VersionCheckUseCase retrieveVersionCheckingInformationUseCase = this.retrieveVersionCheckingInformationUseCaseProvider.get();
    SplashRoutingImpl splashRouting = this.splashRoutingProvider.get();
    FacebookTracker facebookAnalyticsEventTracking = this.facebookAnalyticsEventTrackingProvider.get();
    SplashViewModel out = new SplashViewModel(logger, context, getStartDataUseCase, appInitializationUseCase, onBoardingUseCase, privacyPolicyVersionRetrievalUseCase, privacyPolicyVersionCheckerUseCase, isFirstExecutionUseCase, retrieveVersionCheckingInformationUseCase,
        splashRouting, facebookAnalyticsEventTracking);
    // eventTracking is not a constructor argument, so it is set after construction. The view model
    // has no tracker until this line runs, and StartDataResultHandler reads it through
    // getEventTracking.
    out.eventTracking = this.resultProvider.get();
    return out;
  }
}
