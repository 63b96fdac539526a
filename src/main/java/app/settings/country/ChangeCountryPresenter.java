/*
 * View model for a change-country screen. The constructor null-checks five dependencies and passes
 * context, routing and the logout use case to the base class. close navigates up through the
 * stored routing.
 */
package app.settings.country;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.poi.usecases.ChangeCountryUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.presentation.base.BaseViewModelFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeCountryPresenter extends BaseViewModelFragment {
    public final CountryRouting routing;

    public ChangeCountryPresenter(Context context, CountryRouting countryRouting, ChangeCountryUseCase changeCountryUseCase, SessionHelper sessionHelper, SessionLogOutUseCase sessionLogOutUseCase) {
        // Unlike in HomeOptionsPresenter, the logout use case is passed to the base class here.
        super(context, countryRouting, sessionLogOutUseCase, null, 8);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(countryRouting, "routing");
        Intrinsics.checkNotNullParameter(changeCountryUseCase, "changeCountryUseCase");
        Intrinsics.checkNotNullParameter(sessionHelper, "sessionUseCase");
        Intrinsics.checkNotNullParameter(sessionLogOutUseCase, "logoutUseCase");
        this.routing = countryRouting;
        new MutableLiveData<>();
    }

    @Override
    public void close() {
        this.routing.navigateUp();
    }
}
