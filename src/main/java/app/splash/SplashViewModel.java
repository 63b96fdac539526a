package app.splash;

import android.content.Context;

import androidx.navigation.ActionOnlyNavDirections;

import com.welnevo.app.presentation.login.LoginFragmentDirections;
import app.analytics.ErrorType;
import app.analytics.FacebookTracker;
import app.analytics.TrackingTarget;
import app.poi.usecases.LocalDataSourceHolder;
import app.di.context.AppFirstExecutionStore;
import app.initialization.AppInitializationUseCase;
import app.initialization.AppInitializationUseCaseInputParameters;
import app.privacy.PrivacyPolicyVersionChecker;
import app.privacy.PrivacyPolicyVersionRetrievalUseCase;
import app.chat.master.GetStartDataUseCase;
import app.version.VersionCheckUseCase;
import app.logging.Logger2;
import app.presentation.base.BaseScreen;
import app.presentation.base.BaseViewModel;
import app.livedata.event.Event;
import app.livedata.event.Result;

import com.welnevo.app.domain.entities.msl.VersionCheckingInformation;
import com.welnevo.welnevo.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

/**
 * View model for the splash screen.
 *
 * @property logger The class in charge of logging messages.
 * [context] The context of the application.
 * @property getStartDataUseCase Use case to get the data needed for initial app operation.
 * @property appInitializationUseCase Use case to get the data to initialize the application.
 * @property onBoardingUseCase Use case to get the onboarding status.
 * @property startDataLoaded The status of the start data.
 * @property privacyPolicyVersionRetrievalUseCase use case to get the privacy policy version
 * @property privacyPolicyVersionCheckerUseCase use case to check the privacy policy version
 * @property isFirstExecutionUseCase Use case to check if this is the first execution.
 * @property retrieveVersionCheckingInformationUseCase Use case to retrieve the version checking information.
 * @property splashRouting Helper to navigate to other screens.
 * @property facebookAnalyticsEventTracking Facebook analytics event tracking.
 * @property versionCheckingResult The LiveData with version checking result.
 */
public final class SplashViewModel extends BaseScreen {

    public final Logger2 logger;
    public final AppInitializationUseCase appInitializationUseCase;
    public final LocalDataSourceHolder onBoardingUseCase;
    /**
     * Set to true by StartDataCallback when the start data loads successfully.
     */
    public final MutableLiveData<Boolean> startDataLoaded;
    public final PrivacyPolicyVersionRetrievalUseCase privacyPolicyVersionRetrievalUseCase;
    public final PrivacyPolicyVersionChecker privacyPolicyVersionCheckerUseCase;
    public final AppFirstExecutionStore isFirstExecutionUseCase;
    public final VersionCheckUseCase retrieveVersionCheckingInformationUseCase;
    public final SplashRoutingImpl splashRouting;
    public final FacebookTracker facebookAnalyticsEventTracking;
    /**
     * Receives, wrapped in an Event, the version info whose status VersionCheckResultHandler does
     * not let through to loadStartData.
     */
    public final MutableLiveData<Event<VersionCheckingInformation>> versionCheckingResult;

    /**
     * Constructor of the class.
     *
     * @param logger The class in charge of logging messages.
     * @param context The context of the application.
     * @param getStartDataUseCase Use case to get the data needed for initial app operation.
     * @param appInitializationUseCase Use case to get the data to initialize the application.
     * @param onBoardingUseCase Use case to get the onboarding status.
     * @param privacyPolicyVersionRetrievalUseCase use case to get the privacy policy version
     * @param privacyPolicyVersionCheckerUseCase use case to check the privacy policy version
     * @param isFirstExecutionUseCase Use case to check if this is the first execution.
     * @param retrieveVersionCheckingInformationUseCase Use case to retrieve the version checking information.
     * @param splashRouting Helper to navigate to other screens.
     * @param facebookAnalyticsEventTracking Facebook analytics event tracking.
     */
    public SplashViewModel(Logger2 logger, Context context, GetStartDataUseCase getStartDataUseCase, AppInitializationUseCase appInitializationUseCase,
        LocalDataSourceHolder onBoardingUseCase, PrivacyPolicyVersionRetrievalUseCase privacyPolicyVersionRetrievalUseCase,
        PrivacyPolicyVersionChecker privacyPolicyVersionCheckerUseCase, AppFirstExecutionStore isFirstExecutionUseCase,
        VersionCheckUseCase retrieveVersionCheckingInformationUseCase, SplashRoutingImpl splashRouting,
        FacebookTracker facebookAnalyticsEventTracking) {
        super(context, null);
        this.logger = logger;
        this.appInitializationUseCase = appInitializationUseCase;
        this.onBoardingUseCase = onBoardingUseCase;
        this.startDataLoaded = new MutableLiveData<>();
        this.privacyPolicyVersionRetrievalUseCase = privacyPolicyVersionRetrievalUseCase;
        this.privacyPolicyVersionCheckerUseCase = privacyPolicyVersionCheckerUseCase;
        this.isFirstExecutionUseCase = isFirstExecutionUseCase;
        this.retrieveVersionCheckingInformationUseCase = retrieveVersionCheckingInformationUseCase;
        this.splashRouting = splashRouting;
        this.facebookAnalyticsEventTracking = facebookAnalyticsEventTracking;
        // Created but never used.
        new MutableLiveData<>();
        this.versionCheckingResult = new MutableLiveData<>();
    }

    /**
     * Callbacks from error messages.
     */
    @Override
    public void onBackPressed2(int errorKey) {
        super.onBackPressed2(errorKey);
        // Key 1 is the start-data retry alert from StartDataCallback, and 555557 is the
        // session-expired alert. Back on the first retries the load; back on the second continues
        // normal navigation.
        if (errorKey == 1) {
            loadStartData();
        } else if (errorKey == 555557) {
            navigateNext();
        }
    }


    /**
     * Callbacks from error messages.
     */
    @Override
    public void onSecondaryButtonClick(int errorKey) {
        super.onSecondaryButtonClick(errorKey);
        // The secondary button on key 1 also retries the load, but on the session-expired alert it
        // goes to login instead of navigateNext.
        if (errorKey == 1) {
            loadStartData();
        } else if (errorKey == 555557) {
            splashRouting.navigate(LoginFragmentDirections.actionAnywhereToLoginDest());
        }
    }

    /**
     * Navigates to the next screen, depending on the start data.
     */
    public final void navigateNext() {
        Boolean shouldShowExpiration;
        // The status may be null, which the branch below treats the same as false.
        shouldShowExpiration = onBoardingUseCase.localDataSource.getLegalTermsShown();
        // Onboarding is shown again unless its stored version is 65.
        if (onBoardingUseCase.localDataSource.getAppVersionCode() != 65) {
            splashRouting.navigate(new ActionOnlyNavDirections(R.id.actionOnboardingDest));
        } else if ((shouldShowExpiration == null) || !shouldShowExpiration) {
            splashRouting.navigate(new ActionOnlyNavDirections(R.id.actionLegalTermsDest));
        } else {
            showProgress();
            // LoginCheckResultHandler hides this progress on both success and error.
            privacyPolicyVersionRetrievalUseCase.execute(Unit.INSTANCE, new LoginCheckResultHandler());
        }
    }

    /**
     * Gets the result of Privacy Policy Retrieval UseCase and decides where to navigate.
     */
    private class LoginCheckResultHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {

        LoginCheckResultHandler() {
            super(1);
        }

        /**
         * Checks the result and navigate to the right fragment.
         * @param result Use case result.
         */
        @Override
        public Unit invoke(Result<? extends String> result) {

            // The retrieved string itself is ignored. When isCurrentVersionAccepted is true the
            // route is the startup destination; otherwise, and also on a retrieval error, it is
            // privacy terms.
            if (result instanceof Result.Success) {
                hideProgress();
                if (privacyPolicyVersionCheckerUseCase.isCurrentVersionAccepted()) {
                    splashRouting.navigate(new ActionOnlyNavDirections(R.id.actionStartupDest));
                } else {
                    splashRouting.navigate(new ActionOnlyNavDirections(R.id.actionPrivacyTermsDest));
                }
            } else if (result instanceof Result.Error) {
                hideProgress();
                splashRouting.navigate(new ActionOnlyNavDirections(R.id.actionPrivacyTermsDest));
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Obtain the information to initialize the application.
     */
    public final void loadStartData() {

        // StartDataCallback hides this progress again, but the session-expired branch of
        // StartDataResultHandler never invokes that callback.
        showProgress();
        StartDataCallback callback = new StartDataCallback();
        // Only the language code of the default locale is sent, for example "en" for an English
        // locale.
        appInitializationUseCase.execute(new AppInitializationUseCaseInputParameters(Locale.getDefault().getLanguage()),
            new StartDataResultHandler(this, callback));

    }

    /**
     * Callback to start the application.
     */
    private class StartDataCallback extends Lambda<Unit> implements Function1<app.presentation.base.PresentationResult<? extends Unit>, Unit> {

        StartDataCallback() {
            super(1);
        }

        /**
         * Checks the correct response of the use case.
         *
         * @param result The result of the use case.
         */
        @Override
        public final Unit invoke(app.presentation.base.PresentationResult<? extends Unit> result) {
            // Progress is hidden before either outcome is handled, so the retry alert is never
            // shown over it.
            hideProgress();
            if (result instanceof app.presentation.base.PresentationResult.Success) {
                // Success marks the start data as loaded.
                startDataLoaded.setValue(Boolean.TRUE);
            } else if (result instanceof app.presentation.base.PresentationResult.Error) {
                String errorMessage = context.getString(R.string.there_are_connection_issues);
                // Error key 1 links this alert to the retry handling in onBackPressed2 and
                // onSecondaryButtonClick, so changing it breaks retry.
                BaseViewModel.showErrorEvent(SplashViewModel.this, TrackingTarget.APP, ErrorType.SPLASH_START_DATA_ERROR, errorMessage, 1, null,
                    context.getString(R.string.retry), null, null, 0, 0, null, null, 4032, null);
            }
            return Unit.INSTANCE;
        }
    }
}
