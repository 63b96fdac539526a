/*
 * Handles the outcome of the custom-tab sign-in, reported by AuthManager as a success flag plus an
 * error type. On success it shows progress and logs out any previous session, chaining into
 * CountryLoadHandler, which carries the auto-login flag on to authentication. A failure of type
 * CUSTOM_TABS_NOT_AVAILABLE shows an error message; other failures end without any feedback.
 */
package app.login.ui;

import auth.manager.AuthManager;

import app.presentation.base.BaseViewModel;
import com.welnevo.welnevo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CustomTabsErrorHandler extends Lambda<Unit> implements Function2<Boolean, AuthManager.AuthListener.ErrorType, Unit> {
    public CustomTabsErrorHandler(LoginViewModel loginViewModel, boolean autoLogin) {
        super(2);
        this.viewModel = loginViewModel;
        this.autoLogin = autoLogin;
    }

    @Override
    public Unit invoke(Boolean o, AuthManager.AuthListener.ErrorType errorCode) {
        boolean success = o;
        final LoginViewModel loginViewModel = this.viewModel;
        final boolean autoLogin = this.autoLogin;
        if (success) {
            // Progress stays visible until LoginResultHandler hides it when authentication ends.
            loginViewModel.showProgress();
            loginViewModel.previousSessionCleaner.logout(new CountryLoadHandler(loginViewModel, autoLogin));
        } else if (errorCode == AuthManager.AuthListener.ErrorType.CUSTOM_TABS_NOT_AVAILABLE) {
            String string = loginViewModel.context.getString(R.string.no_customtab_message);
            BaseViewModel.showErrorMessage$default(loginViewModel, string, 0, null, null, null, null, 0, 0, "", null, 766, null);
        }
        return Unit.INSTANCE;
    }

    public final boolean autoLogin;
    public final LoginViewModel viewModel;
}
