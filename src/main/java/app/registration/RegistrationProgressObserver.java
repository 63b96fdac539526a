/*
 * Observes a boolean for the first registration step and hands it to one of two fragment helpers:
 * true calls handleNavigation, false calls triggerUpdate.
 */
package app.registration;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.registration.RegistrationFirstStepFragment;

public final class RegistrationProgressObserver<T> implements Observer<Boolean> {
    public final RegistrationFirstStepFragment fragment;

    public RegistrationProgressObserver(RegistrationFirstStepFragment registrationFirstStepFragment) {
        this.fragment = registrationFirstStepFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Boolean progress) {
        // A null value would throw NullPointerException when unboxed here.
        if (progress.booleanValue()) {
            RegistrationFirstStepFragment.handleNavigation(this.fragment);
        } else {
            RegistrationFirstStepFragment.triggerUpdate(this.fragment);
        }
    }
}
