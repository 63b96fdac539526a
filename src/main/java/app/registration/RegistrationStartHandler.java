/*
 * First link in the registration setup chain: when the string-valued start result arrives it hides
 * progress, and on success shows progress again and runs the configuration use case with that
 * string, handing the outcome to RegistrationConfigResultHandler, which passes it on to
 * RegistrationConfigHandler.
 */
package app.registration;

import app.livedata.event.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegistrationStartHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final RegistrationSecondStepViewModel viewModel;

    public RegistrationStartHandler(RegistrationSecondStepViewModel registrationSecondStepViewModel) {
        super(1);
        this.viewModel = registrationSecondStepViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Result<? extends String> result) {
        this.viewModel.hideProgress();
        // A Result.Error is not reported here; the hidden progress is the only sign that the call
        // ended.
        if (result instanceof Result.Success) {
            RegistrationSecondStepViewModel registrationViewModel = this.viewModel;
            String data = (String) ((Result.Success) result).data;
            RegistrationConfigHandler registrationConfigHandler = new RegistrationConfigHandler(this);
            registrationViewModel.showProgress();
            registrationViewModel.getRegistrationConfigDataUseCase.execute(data, new RegistrationConfigResultHandler(registrationViewModel, registrationConfigHandler));
        }
        return Unit.INSTANCE;
    }
}
