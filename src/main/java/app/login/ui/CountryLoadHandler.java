/*
 * Runs after the previous session is logged out: it reads the stored country and starts
 * authentication for that country, with a LoginResultHandler that reaches back through this object
 * for the view model and auto-login flag.
 */
package app.login.ui;

import com.welnevo.app.domain.entities.authentication.Country;

import app.domain.usecases.authentication.AuthenticationParams;
import app.livedata.event.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountryLoadHandler extends Lambda<Unit> implements Function1<Result<? extends Unit>, Unit> {
    public CountryLoadHandler(LoginViewModel loginViewModel, boolean autoLogin) {
        super(1);
        this.viewModel = loginViewModel;
        this.autoLogin = autoLogin;
    }

    @Override
    public Unit invoke(Result<? extends Unit> o) {
        Country country = this.viewModel.sessionUseCase.getCountry();
        final LoginViewModel loginViewModel = this.viewModel;
        loginViewModel.authenticationUseCase.execute(new AuthenticationParams(country), new LoginResultHandler(this));
        return Unit.INSTANCE;
    }

    public final boolean autoLogin;
    public final LoginViewModel viewModel;
}
