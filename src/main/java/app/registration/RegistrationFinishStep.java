/*
 * Last step of registration on BaseViewModelFragment; close() navigates along
 * action_finishRegistration using the RegistrationRouter it keeps.
 */
package app.registration;

import android.content.Context;

import app.presentation.base.BaseViewModelFragment;

import com.welnevo.welnevo.R;

public final class RegistrationFinishStep extends BaseViewModelFragment {
    public final RegistrationRouter routing;

    public RegistrationFinishStep(Context context, RegistrationRouter registrationRouter) {
        // The router also goes to the base class, with the same trailing arguments the rate-app
        // steps pass.
        super(context, registrationRouter, null, null, 12);
        this.routing = registrationRouter;
    }

    @Override // app.presentation.base.BaseViewModelFragment
    public void close() {
        this.routing.navigateToDestination(R.id.action_finishRegistration);
    }
}
