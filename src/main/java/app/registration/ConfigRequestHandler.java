/*
 * Starts the second stage of loading the registration configuration. When a string result arrives
 * it hides progress and, on success, runs the configuration use case with that string, chaining
 * ConfigResultHandler and then ConfigDataHandler.
 */
package app.registration;

import app.livedata.event.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigRequestHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public ConfigRequestHandler(RegistrationStepViewModel registrationStepViewModel) {
        super(1);
        this.viewModel = registrationStepViewModel;
    }

    public final RegistrationStepViewModel viewModel;

    @Override
    public final Unit invoke(Result<? extends String> result) {
        viewModel.hideProgress();

        // An error or any other result only hides progress; no follow-up request is made and no
        // error is shown.
        if (result instanceof Result.Success) {
            String configValue = ((Result.Success<String>) result).data;
            ConfigDataHandler onConfigLoaded = new ConfigDataHandler(this);
            // Progress is shown again because ConfigResultHandler hides it when the use case
            // completes.
            viewModel.showProgress();
            viewModel.getRegistrationConfigDataUseCase.execute(configValue, new ConfigResultHandler(viewModel, onConfigLoaded));
        }

        return Unit.INSTANCE;
    }
}
