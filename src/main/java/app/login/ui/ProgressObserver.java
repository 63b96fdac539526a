/*
 * Switches the login fragment between states as the progress flag changes: true calls runUpdate,
 * false calls handleState.
 */
package app.login.ui;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.login.LoginFragment;

public final class ProgressObserver implements Observer {
    public ProgressObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        // A null or non-Boolean value throws here, since it is cast and then unboxed.
        Boolean progress = (Boolean) obj;
        if (!progress.booleanValue()) {
            LoginFragment.handleState(this.fragment);
        } else {
            LoginFragment.runUpdate(this.fragment);
        }
    }

    public final LoginFragment fragment;
}
