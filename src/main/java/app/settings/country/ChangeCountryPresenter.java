package app.settings.country;

import android.content.Context;

import t1.r.p;

import app.poi.usecases.ChangeCountryUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.presentation.base.BaseViewModelFragment;

import x1.n.c.h;

/**
 * Presenter for the change country screen. Only routing is kept; the logout use case goes to the
 * base class and the other arguments are only checked.
 */
public final class ChangeCountryPresenter extends BaseViewModelFragment {
    public final CountryRouting routing;

    public ChangeCountryPresenter(Context context, CountryRouting countryRouting, ChangeCountryUseCase changeCountryUseCase, SessionHelper sessionHelper, SessionLogOutUseCase sessionLogOutUseCase) {
        super(context, countryRouting, sessionLogOutUseCase, null, 8);
        h.e(context, "context");
        h.e(countryRouting, "routing");
        h.e(changeCountryUseCase, "changeCountryUseCase");
        h.e(sessionHelper, "sessionUseCase");
        h.e(sessionLogOutUseCase, "logoutUseCase");
        this.routing = countryRouting;
        new p<>();
    }

    @Override
    public void reload() {
        this.routing.navigateUp();
    }
}
