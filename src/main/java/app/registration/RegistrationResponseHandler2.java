/*
 * Completes the registration request. It hides the progress indicator, then navigates to the
 * registration confirmation screen on success, or raises a process error event with the error's
 * message on failure. A result that is neither Success nor Error only hides progress.
 */
package app.registration;

import androidx.navigation.ActionOnlyNavDirections;

import com.welnevo.app.domain.entities.authentication.RegistrationResponseData;
import com.welnevo.welnevo.R;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.livedata.event.Result;
import app.presentation.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegistrationResponseHandler2 extends Lambda<Unit> implements Function1<Result<? extends RegistrationResponseData>, Unit> {
    public RegistrationResponseHandler2(RegistrationStepViewModel registrationStepViewModel) {
        super(1);
        this.viewModel = registrationStepViewModel;
    }

    public final RegistrationStepViewModel viewModel;

    @Override
    public final Unit invoke(Result<? extends RegistrationResponseData> result) {
        // Progress is hidden before branching, so it is cleared on every outcome, including the
        // one that navigates away.
        viewModel.hideProgress();

        if (result instanceof Result.Success) {
            viewModel.routing.navigate(new ActionOnlyNavDirections(R.id.action_anywhere_to_registerConfirmation));
        } else if (result instanceof Result.Error) {
            // The error type differs from the one ConfigDataHandler uses, so configuration
            // failures and registration failures are reported under separate types.
            BaseViewModel.showErrorEvent(viewModel, TrackingTarget.APP, ErrorType.REGISTRATION_PROCESS_ERROR, ((Result.Error) result).error.getMessage(), 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }

        return Unit.INSTANCE;
    }
}
