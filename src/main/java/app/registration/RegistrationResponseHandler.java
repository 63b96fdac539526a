/*
 * Handles the registration request's result for RegistrationSecondStepViewModel. After hiding
 * progress it branches on a successful result's response code: 1 and 2 navigate onward, 3 to 5
 * record a message against the document, email or phone field and post the field map, 11 shows an
 * already-registered dialog, -1 reports a process error, and other codes do nothing. A failed
 * request reports REGISTRATION_PROCESS_ERROR with the exception's message.
 */
package app.registration;

import androidx.navigation.ActionOnlyNavDirections;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.livedata.event.Result;
import app.nav.NavigationViewModel;
import app.presentation.base.BaseViewModel;

import com.welnevo.app.domain.entities.authentication.RegistrationResponseData;
import com.welnevo.welnevo.R;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegistrationResponseHandler extends Lambda<Unit> implements Function1<Result<? extends RegistrationResponseData>, Unit> {
    public final RegistrationSecondStepViewModel viewModel;

    public RegistrationResponseHandler(RegistrationSecondStepViewModel registrationSecondStepViewModel) {
        super(1);
        this.viewModel = registrationSecondStepViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Result<? extends RegistrationResponseData> result) {
        // Both branches that report errors use this one error type and tracking target.
        ErrorType errorType = ErrorType.REGISTRATION_PROCESS_ERROR;
        TrackingTarget trackingTarget = TrackingTarget.APP;
        this.viewModel.hideProgress();
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            Integer responseCode = ((RegistrationResponseData) success.data).getResponseCode();
            // Codes 3, 4 and 5 report a field error; 11 means the user is already registered
            if (responseCode != null && responseCode.intValue() == 1) {
                NavigationViewModel routing = this.viewModel.routing;
                if (routing == null) {
                    throw null;
                }
                // Code 1 moves from the first registration step to the second through this action.
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_registrationFirstStep_to_registrationSecondStepDest);
                routing.navigate(directions);
            } else if (responseCode != null && responseCode.intValue() == 2) {
                NavigationViewModel routing = this.viewModel.routing;
                if (routing == null) {
                    throw null;
                }
                // Code 2 goes to the registration confirmation screen through
                // action_anywhere_to_registerConfirmation.
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_anywhere_to_registerConfirmation);
                routing.navigate(directions);
            } else if (responseCode != null && responseCode.intValue() == 3) {
                // fieldLabels is kept on the view model and accumulates: entries from earlier
                // responses stay, and this put overwrites only the document field's message.
                Map<Integer, String> map = this.viewModel.fieldLabels;
                Integer field = RegistrationField.DOCUMENT.code;
                String description = ((RegistrationResponseData) success.data).getResponseDescription();
                // When the response carries no description, the local error_nif string is used
                // instead.
                if (description == null) {
                    description = this.viewModel.context.getString(R.string.error_nif);
                }
                map.put(field, description);
                if (!this.viewModel.fieldLabels.isEmpty()) {
                    // The whole map is posted, so observers receive every field message gathered
                    // so far; postValue delivers it later on the main thread, so this may run on
                    // any thread.
                    this.viewModel.fieldLabelsData.postValue(this.viewModel.fieldLabels);
                }
            } else if (responseCode != null && responseCode.intValue() == 4) {
                Map<Integer, String> map = this.viewModel.fieldLabels;
                // Code 4 works like code 3 but for the EMAIL field, with error_email as the
                // fallback.
                Integer field = RegistrationField.EMAIL.code;
                String description = ((RegistrationResponseData) success.data).getResponseDescription();
                if (description == null) {
                    description = this.viewModel.context.getString(R.string.error_email);
                }
                map.put(field, description);
                if (!this.viewModel.fieldLabels.isEmpty()) {
                    this.viewModel.fieldLabelsData.postValue(this.viewModel.fieldLabels);
                }
            } else if (responseCode != null && responseCode.intValue() == 5) {
                Map<Integer, String> map = this.viewModel.fieldLabels;
                // Code 5 does the same for the PHONE field, falling back to error_phone.
                Integer field = RegistrationField.PHONE.code;
                String description = ((RegistrationResponseData) success.data).getResponseDescription();
                if (description == null) {
                    description = this.viewModel.context.getString(R.string.error_phone);
                }
                map.put(field, description);
                if (!this.viewModel.fieldLabels.isEmpty()) {
                    this.viewModel.fieldLabelsData.postValue(this.viewModel.fieldLabels);
                }
            } else if (responseCode == null || responseCode.intValue() != 11) {
                if (responseCode != null && responseCode.intValue() == -1) {
                    // The response description is passed as the message and may be null here,
                    // since no fallback is applied as in the field branches.
                    BaseViewModel.showErrorEvent$default(this.viewModel, trackingTarget, errorType, ((RegistrationResponseData) success.data).getResponseDescription(), 0, null, null, null, null, 0, 0, null, null, 4088, null);
                }
            } else {
                // Reached only for code 11: the dialog is built from local strings and the success
                // icon, with do_register as the button text.
                BaseViewModel registrationViewModel = this.viewModel;
                String title = registrationViewModel.context.getString(R.string.user_already_register);
                String message = this.viewModel.context.getString(R.string.to_continue);
                String buttonText = this.viewModel.context.getString(R.string.do_register);
                BaseViewModel.showErrorMessage$default(registrationViewModel, title, 1, null, message, null, null, 0, R.drawable.ic_success, buttonText, null, 628, null);
            }
        } else if (result instanceof Result.Error) {
            // Failures of the request itself land here and are reported with the exception's
            // message.
            BaseViewModel.showErrorEvent$default(this.viewModel, trackingTarget, errorType, ((Result.Error) result).error.getMessage(), 0, null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return Unit.INSTANCE;
    }
}
