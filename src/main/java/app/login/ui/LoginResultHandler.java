/*
 * Final step of login: receives the authentication result and updates the LoginViewModel reached
 * through the CountryLoadHandler that created it. Progress is hidden first for every outcome.
 * Success enables tracking consent, records the login event, marks the view model as logged in,
 * stores the auto-login choice and posts true to loginResult. An error records a failure event and
 * shows the login error with extra explanatory text. Any other Result only hides progress.
 */
package app.login.ui;

import app.alert.content.AlignedText;
import app.analytics.ErrorType;
import app.analytics.ScreenName;
import app.analytics.TrackingTarget;
import app.analytics.UserAction;
import app.livedata.event.Event;
import app.livedata.event.Result;
import app.presentation.base.BaseViewModel;
import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.welnevo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginResultHandler extends Lambda<Unit> implements Function1<Result<? extends User>, Unit> {
    public LoginResultHandler(CountryLoadHandler countryLoadHandler) {
        super(1);
        this.countryHandler = countryLoadHandler;
    }

    @Override
    public Unit invoke(Result<? extends User> result) {
        final ScreenName screenName = ScreenName.LOGIN_PRELOGIN_SCREEN;
        this.countryHandler.viewModel.hideProgress();
        if (result instanceof Result.Success) {
            this.countryHandler.viewModel.getEventTracking().onConsentChanged(true);
            this.countryHandler.viewModel.getEventTracking().onActionTriggered(UserAction.LOGIN_EVENT_OK, "", screenName);
            // Set before TRUE is posted, so close() no longer clears the session once login has
            // succeeded.
            this.countryHandler.viewModel.loginCompleted = true;
            final LoginViewModel loginViewModel = this.countryHandler.viewModel;
            // The auto-login flag chosen when sign-in began is saved as the status extension
            // setting.
            loginViewModel.userLoggedStatusChecked.setStatusExtension(countryHandler.autoLogin);
            this.countryHandler.viewModel.loginResult.postValue(new Event<Boolean>(Boolean.TRUE));
        } else if (result instanceof Result.Error) {
            final BaseViewModel loginViewModel2 = this.countryHandler.viewModel;
            loginViewModel2.getEventTracking().onActionTriggered(UserAction.LOGIN_EVENT_ERROR, "", screenName);
            String string = loginViewModel2.context.getString(R.string.error_login);
            final String string2 = loginViewModel2.context.getString(R.string.error_login_extra);
            // The error is attributed to the user as a login error, shown with the title and
            // normal-aligned extra text taken from resources.
            BaseViewModel.showErrorEvent$default(loginViewModel2, TrackingTarget.USER, ErrorType.LOGIN_ERROR, string, 0, new AlignedText(string2, AlignedText.TextAlignment.ALIGN_NORMAL), null, null, null, 0, 0, null, null, 4072, null);
        }
        return Unit.INSTANCE;
    }

    public final CountryLoadHandler countryHandler;
}
