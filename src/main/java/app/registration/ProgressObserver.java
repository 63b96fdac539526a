/*
 * Observes a boolean progress flag and switches the registration second-step fragment between its
 * loading-started and loading-finished states.
 */
package app.registration;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.registration.RegistrationSecondStepFragment;

public final class ProgressObserver<T> implements Observer {
    public final RegistrationSecondStepFragment fragment;

    public ProgressObserver(RegistrationSecondStepFragment registrationSecondStepFragment) {
        this.fragment = registrationSecondStepFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The value must be a non-null Boolean: any other type fails this cast, and null fails
        // when it is unboxed in the check below.
        Boolean bool = (Boolean) value;

        // Toggles the fragment's loading state with the progress flag
        if (bool.booleanValue()) {
            RegistrationSecondStepFragment.onLoadingStarted(fragment);
        } else {
            RegistrationSecondStepFragment.onLoadingFinished(fragment);
        }
    }
}
