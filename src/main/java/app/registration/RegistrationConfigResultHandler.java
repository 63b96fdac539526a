/*
 * Adapter between the configuration use case and a presentation callback: it hides the view
 * model's progress, then rewraps a Result.Success as a PresentationResult.Success with the same
 * data, or a Result.Error as a PresentationResult.Error with the exception's message, and passes
 * it on.
 */
package app.registration;

import app.livedata.event.Result;

import com.welnevo.app.domain.entities.authentication.RegistrationConfigData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegistrationConfigResultHandler extends Lambda<Unit> implements Function1<Result<? extends RegistrationConfigData>, Unit> {
    public final Function1 callback;
    public final RegistrationSecondStepViewModel viewModel;

    public RegistrationConfigResultHandler(RegistrationSecondStepViewModel registrationSecondStepViewModel, Function1 callback) {
        super(1);
        this.viewModel = registrationSecondStepViewModel;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Result<? extends RegistrationConfigData> result) {
        // Progress is hidden before the callback runs, matching the showProgress call
        // RegistrationStartHandler makes before starting the request.
        this.viewModel.hideProgress();
        // Converts the use case result into the presentation result for the callback
        if (result instanceof Result.Success) {
            this.callback.invoke(new app.presentation.base.PresentationResult.Success<>(((Result.Success) result).data));
        } else if (result instanceof Result.Error) {
            this.callback.invoke(new app.presentation.base.PresentationResult.Error(((Result.Error) result).error.getMessage(), null, 2));
        }
        return Unit.INSTANCE;
    }
}
