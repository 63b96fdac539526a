/*
 * Settings-screen view model holding the routing, the change-country and session use cases, and a
 * LiveData with the current country.
 */
package app.settings;

import android.content.Context;

import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.poi.usecases.ChangeCountryUseCase;
import app.presentation.base.BaseViewModelFragment;
import com.welnevo.app.domain.entities.authentication.Country;

import androidx.lifecycle.MutableLiveData;

public final class SettingsViewModel extends BaseViewModelFragment {
    /**
     * Kept as a field so close can navigate up through the same routing that was passed to the
     * base class.
     */
    public final SettingsRouting routing;
    public final ChangeCountryUseCase changeCountryUseCase;
    public final SessionHelper sessionUseCase;
    public final MutableLiveData<Country> countryLiveData;

    public SettingsViewModel(Context context, SettingsRouting routing, ChangeCountryUseCase changeCountryUseCase,
                             SessionHelper sessionUseCase, SessionLogOutUseCase logoutUseCase) {
        super(context, routing, logoutUseCase, null, 8);
        this.routing = routing;
        this.changeCountryUseCase = changeCountryUseCase;
        this.sessionUseCase = sessionUseCase;
        // Created without a value, so its observers receive nothing until a country is posted.
        countryLiveData = new MutableLiveData<>();
    }

    @Override
    public void close() {
        // Close does not refetch anything; it only navigates up through the routing.
        routing.navigateUp();
    }
}
