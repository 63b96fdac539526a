/*
 * Forwards each alert posted to an observed LiveData into LoginFragment.handleEvent for the
 * fragment it was built with.
 */
package app.login.ui;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.login.LoginFragment;

public final class DialogObserver implements Observer {
    public DialogObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        // Values that are not AlertContent throw ClassCastException.
        AlertContent it = (AlertContent) obj;
        LoginFragment.handleEvent(this.fragment, it);
    }

    public final LoginFragment fragment;
}
