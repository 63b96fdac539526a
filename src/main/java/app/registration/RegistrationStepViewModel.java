/*
 * Holds the state of the first registration step and serves the handlers that load its
 * configuration and process the registration response. ConfigRequestHandler and
 * ConfigResultHandler call its progress methods and configuration use case, ConfigDataHandler
 * stores into registrationConfig, and RegistrationResponseHandler2 navigates through routing. A
 * back press navigates up, and closing goes to the finish-registration action.
 */
package app.registration;

import android.content.Context;

import com.welnevo.app.domain.entities.authentication.RegistrationConfigData;
import com.welnevo.welnevo.R;

import app.chat.master.MasterDataTextSource;
import app.domain.usecases.authentication.GetRegistrationConfigDataUseCase;
import app.domain.usecases.authentication.RegisterUserUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModelFragment;

public final class RegistrationStepViewModel extends BaseViewModelFragment {
    /**
     * Null until ConfigDataHandler stores a successful configuration; a failed load leaves the
     * previous value in place.
     */
    public RegistrationConfigData registrationConfig;
    public final String spanishFormKey = "cnf_form_reg_es";
    public final String portugueseFormKey = "cnf_form_reg_pt";
    public final RegistrationRouter routing;
    public final WebviewUseCase webviewUseCase;
    public final GetRegistrationConfigDataUseCase getRegistrationConfigDataUseCase;
    public final SessionHelper sessionUseCase;
    public final MasterDataTextSource loadMasterDataValueUseCase;
    public final RegisterUserUseCase registerUserUseCase;

    public RegistrationStepViewModel(final Context context, final RegistrationRouter routing, final WebviewUseCase webviewUseCase, final GetRegistrationConfigDataUseCase getRegistrationConfigDataUseCase, final SessionHelper sessionUseCase, final MasterDataTextSource loadMasterDataValueUseCase, final RegisterUserUseCase registerUserUseCase) {
        // routing is given to the base class and also kept here, so both use the same router.
        super(context, routing, null, null, 12);
        this.routing = routing;
        this.webviewUseCase = webviewUseCase;
        this.getRegistrationConfigDataUseCase = getRegistrationConfigDataUseCase;
        this.sessionUseCase = sessionUseCase;
        this.loadMasterDataValueUseCase = loadMasterDataValueUseCase;
        this.registerUserUseCase = registerUserUseCase;
    }

    // Back navigation is always handled here
    @Override
    public final boolean canGoBack() {
        this.routing.navigateUp();
        return true;
    }

    @Override
    public final void close() {
        // Takes the same finish-registration action as the second step's close.
        this.routing.navigateToDestination(R.id.action_finishRegistration);
    }
}
