/*
 * Handles the back and register buttons of the second registration step. Id 0 calls the fragment's
 * goBack, and id 1 submits the registration. The register branch reads the promotional switch,
 * writes its value and the existence-check flag into the request data held by the registration use
 * case, shows progress and runs the use case, with the response going to
 * RegistrationResponseHandler2. When the use case holds no request data, a register click does
 * nothing.
 */
package com.welnevo.app.presentation.registration;

import android.view.View;
import android.widget.Switch;

import com.welnevo.app.domain.entities.authentication.RegisterUserRequestData;

import app.domain.usecases.authentication.RegisterUserParams;
import app.databinding2.MenuBinding;
import app.registration.RegistrationResponseHandler2;
import app.registration.RegistrationStepViewModel;

import kotlin.jvm.internal.Intrinsics;

// 0: back button, 1: register button
public final class RegistrationButtonListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public RegistrationButtonListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                // Only cast inside this branch, so id 0 still needs a target of the same type for
                // goBack below.
                RegistrationSecondStepFragment fragment = (RegistrationSecondStepFragment) this.target;
                RegistrationStepViewModel registrationStepViewModel = fragment.viewModel;
                if (registrationStepViewModel != null) {
                    // The value comes from the binding's enableSwitch, not from the acceptSwitch
                    // field that enables the register button.
                    Switch toggle = ((MenuBinding) fragment.getBinding()).enableSwitch;
                    Intrinsics.checkNotNullExpressionValue(toggle, "binding.promotionalToggle");
                    boolean isChecked = toggle.isChecked();
                    RegisterUserRequestData data = registrationStepViewModel.registerUserUseCase.getRequestData();
                    if (data != null) {
                        // A checked switch sends "S" and an unchecked one sends "N".
                        data.setCommercialShipping(isChecked ? "S" : "N");
                        // Set to TRUE on every submission before the request is sent.
                        data.setCheckClientExistence(Boolean.TRUE);
                        registrationStepViewModel.showProgress();
                        // The same request object that was modified above is wrapped and sent.
                        registrationStepViewModel.registerUserUseCase.execute(new RegisterUserParams(data), new RegistrationResponseHandler2(registrationStepViewModel));
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Any id other than 0 or 1 raises a NullPointerException.
            throw null;
        }
        RegistrationSecondStepFragment.goBack((RegistrationSecondStepFragment) this.target);
    }
}
