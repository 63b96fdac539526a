/*
 * Adapts the raw Result of the configuration use case into a PresentationResult and passes it to
 * the callback, hiding the progress indicator first in every case.
 */
package app.registration;

import app.livedata.event.Result;

import com.welnevo.app.domain.entities.authentication.RegistrationConfigData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigResultHandler extends Lambda<Unit> implements Function1<Result<? extends RegistrationConfigData>, Unit> {
    public ConfigResultHandler(RegistrationStepViewModel registrationStepViewModel, Function1 lVar) {
        super(1);
        this.viewModel = registrationStepViewModel;
        // callback is a raw Function1; ConfigRequestHandler supplies a ConfigDataHandler here.
        this.callback = lVar;
    }

    public final RegistrationStepViewModel viewModel;
    public final Function1 callback;

    @Override
    public final Unit invoke(Result<? extends RegistrationConfigData> result) {
        viewModel.hideProgress();

        if (result instanceof Result.Success) {
            callback.invoke(new app.presentation.base.PresentationResult.Success<>(((Result.Success<RegistrationConfigData>) result).data));
        } else if (result instanceof Result.Error) {
            // Only the error's message is carried over, so the callback receives text rather than
            // the error object.
            callback.invoke(new app.presentation.base.PresentationResult.Error(((Result.Error) result).error.getMessage(), null, 2));
        }

        return Unit.INSTANCE;
    }
}
