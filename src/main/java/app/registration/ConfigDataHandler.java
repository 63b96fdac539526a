/*
 * Receives the mapped registration configuration result and applies it to the step view model: a
 * success stores the data in registrationConfig, while an error raises an error event tagged as a
 * configuration error. It reaches the view model through the ConfigRequestHandler that created it.
 */
package app.registration;

import com.welnevo.app.domain.entities.authentication.RegistrationConfigData;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.BaseViewModel;
import app.presentation.base.PresentationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigDataHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends RegistrationConfigData>, Unit> {
    public ConfigDataHandler(ConfigRequestHandler configRequestHandler) {
        // Arity 1 matches the single argument of Function1.
        super(1);
        this.owner = configRequestHandler;
    }

    public final ConfigRequestHandler owner;

    @Override
    public final Unit invoke(PresentationResult<? extends RegistrationConfigData> result) {
        // Any other PresentationResult subtype falls through both branches and changes nothing.
        if (result instanceof PresentationResult.Success) {
            owner.viewModel.registrationConfig = ((PresentationResult.Success<RegistrationConfigData>) result).data;
        } else if (result instanceof PresentationResult.Error) {
            BaseViewModel.showErrorEvent(owner.viewModel, TrackingTarget.APP, ErrorType.REGISTRATION_CONFIGURATION_ERROR, ((PresentationResult.Error) result).message, 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }

        return Unit.INSTANCE;
    }
}
