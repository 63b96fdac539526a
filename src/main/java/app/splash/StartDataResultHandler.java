package app.splash;

import app.analytics.ScreenName;
import app.presentation.base.BaseViewModel;
import app.livedata.event.Result;

import com.welnevo.app.domain.entities.initialization.AppInitializationUseCaseResult;
import com.welnevo.welnevo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result handler to react to the initialization use case result.
 */
public final class StartDataResultHandler extends Lambda<Unit> implements Function1<Result<? extends AppInitializationUseCaseResult>, Unit> {

    public final SplashViewModel viewModel;
    /**
     * This uses a different Result type from the one the handler receives; invoke converts one
     * into the other.
     */
    public final Function1<? super app.presentation.base.PresentationResult<? extends Unit>, Unit> callback;

    /** Constructor of the class.
     *
     * @param viewModel The splash view model.
     * @param callback Lambda callback to execute at the end.
     */
    public StartDataResultHandler(SplashViewModel viewModel, Function1<? super app.presentation.base.PresentationResult<? extends Unit>, Unit> callback) {
        super(1);
        this.viewModel = viewModel;
        this.callback = callback;
    }

    /**
     * Checks the correct response of the use case.
     *
     * @param result The result of the use case.
     */
    @Override
    public final Unit invoke(Result<? extends AppInitializationUseCaseResult> result) {
        // Only Success and Error are handled; any other result returns without invoking the
        // callback.
        if (result instanceof Result.Success) {
            viewModel.logger.logDebug("Start data successfully obtained");

            AppInitializationUseCaseResult appInitializationUseCaseResult = (AppInitializationUseCaseResult) ((Result.Success) result).data;
            // An expired session shows an alert with error key 555557 instead of calling back;
            // SplashViewModel reacts to that key in its button callbacks.
            if (appInitializationUseCaseResult instanceof AppInitializationUseCaseResult.ExpectedSessionExpired) {
                viewModel.getEventTracking().onScreenOpened(ScreenName.LOGIN_START_SESSION_EXPIRED_SCREEN);
                String message = viewModel.context.getString(R.string.your_session_has_expired_detail);
                String buttonText = viewModel.context.getString(R.string.go_to_login);
                String variantContentDescription = viewModel.context.getString(R.string.your_session_has_expired);
                // 555557 is the error key of the session expired alert.
                BaseViewModel.showErrorMessage(viewModel, message, 555557, null, buttonText, null, null, 0,
                    R.drawable.ico_warning, variantContentDescription, null, 512, null);
            } else if (appInitializationUseCaseResult instanceof AppInitializationUseCaseResult.Success) {
                // Only this variant reaches the callback; any other success variant is dropped
                // silently.
                callback.invoke(new app.presentation.base.PresentationResult.Success<Unit>(Unit.INSTANCE));
            }
        } else if (result instanceof Result.Error) {
            viewModel.logger.logDebug("Start data load failed");
            // The failure's message is forwarded so that the callback can show the retry alert.
            ((Function1) callback).invoke(new app.presentation.base.PresentationResult.Error(((Result.Error) result).error.getMessage(), null, 2));
        }

        return Unit.INSTANCE;
    }
}
