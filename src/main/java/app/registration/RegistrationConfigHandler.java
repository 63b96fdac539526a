/*
 * Presentation-level callback for the configuration request started by RegistrationStartHandler:
 * on success it stores the configuration on the owner's view model, and on error it reports
 * REGISTRATION_CONFIGURATION_ERROR with the message.
 */
package app.registration;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.BaseViewModel;
import app.presentation.base.PresentationResult;

import com.welnevo.app.domain.entities.authentication.RegistrationConfigData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegistrationConfigHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends RegistrationConfigData>, Unit> {
    public final RegistrationStartHandler owner;

    public RegistrationConfigHandler(RegistrationStartHandler registrationStartHandler) {
        super(1);
        this.owner = registrationStartHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(PresentationResult<? extends RegistrationConfigData> result) {
        if (result instanceof PresentationResult.Success) {
            // registrationConfig is replaced only on success; an error leaves any earlier value in
            // place.
            this.owner.viewModel.registrationConfig = (RegistrationConfigData) ((PresentationResult.Success) result).data;
        } else if (result instanceof PresentationResult.Error) {
            // The message here is the string that RegistrationConfigResultHandler took from the
            // exception when it built this Error.
            BaseViewModel.showErrorEvent$default(this.owner.viewModel, TrackingTarget.APP, ErrorType.REGISTRATION_CONFIGURATION_ERROR, ((PresentationResult.Error) result).message, 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return Unit.INSTANCE;
    }
}
