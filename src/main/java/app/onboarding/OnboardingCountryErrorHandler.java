/*
 * Handles the outcome of an onboarding country change on its view model. For every result it hides
 * the progress indicator. Only when the result is an error does it also raise an error event,
 * tagged with the app tracking target and the country change error type, carrying the server error
 * text.
 */
package app.onboarding;

import com.welnevo.welnevo.R;

import app.livedata.event.Result;
import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnboardingCountryErrorHandler extends Lambda<Unit> implements Function1<Result<? extends Unit>, Unit> {
    public final OnboardingViewModel viewModel;

    public OnboardingCountryErrorHandler(OnboardingViewModel onboardingViewModel) {
        // Kotlin Lambda arity: invoke takes exactly one argument, the result.
        super(1);
        this.viewModel = onboardingViewModel;
    }

    @Override
    public Unit invoke(Result<? extends Unit> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Progress is hidden before the type check, so both success and failure end the loading
        // state.
        this.viewModel.hideProgress();
        if (result instanceof Result.Error) {
            BaseViewModel onboardingViewModel = this.viewModel;
            BaseViewModel.showErrorEvent(onboardingViewModel, TrackingTarget.APP, ErrorType.ON_BOARDING_CHANGE_COUNTRY_ERROR, onboardingViewModel.context.getString(R.string.server_error), 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return Unit.INSTANCE;
    }
}
