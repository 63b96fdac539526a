/*
 * Forwards each AlertContent emitted for the first registration step to the fragment's static
 * handleStateEvent helper, adding no logic of its own.
 */
package app.registration;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;

import com.welnevo.app.presentation.registration.RegistrationFirstStepFragment;

public final class RegistrationStateObserver<T> implements Observer<AlertContent> {
    public final RegistrationFirstStepFragment fragment;

    public RegistrationStateObserver(RegistrationFirstStepFragment registrationFirstStepFragment) {
        this.fragment = registrationFirstStepFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(AlertContent alertContent) {
        RegistrationFirstStepFragment.handleStateEvent(this.fragment, alertContent);
    }
}
