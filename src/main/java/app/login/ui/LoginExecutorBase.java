/*
 * Navigation view model that LoginViewModel uses as its router, for navigating up and to
 * destinations.
 */
package app.login.ui;

import app.auth.biometric.AuthenticationPrompt;
import app.nav.NavigationViewModel;

public final class LoginExecutorBase extends NavigationViewModel {
    public LoginExecutorBase(AuthenticationPrompt authenticationPrompt) {
        super();
    }
}
