/*
 * Click handler for the private area card. It logs the tap, then asks the view model's
 * loadMasterDataValueUseCase for a master-data value keyed by a fixed name plus the device
 * language. The result goes to a LoggedWebviewObserver built on the same view model.
 */
package app.home;

import android.view.View;

import app.analytics.ScreenName;
import app.analytics.UserAction;
import app.chat.master.LoadValueParams;
import app.livedata.usecase.UseCase;

import com.welnevo.app.presentation.home.HomeFragment;

import java.util.Locale;

public final class PrivateAreaClickListener implements View.OnClickListener {
    public final LoggedStateObserver owner;

    public PrivateAreaClickListener(LoggedStateObserver loggedStateObserver) {

        this.owner = loggedStateObserver;
    }

    @Override
    public final void onClick(View view) {
        ScreenName screenName;
        Boolean d = HomeFragment.getViewModel(this.owner.fragment).hasUser.getValue();
        if (d == null || !d.booleanValue()) {
            screenName = ScreenName.HOME_NOT_LOGGED_SCREEN;
        } else {
            screenName = ScreenName.HOME_SCREEN;
        }
        this.owner.fragment.getEventTracking().trackEvent(UserAction.HOME_PRIVATE_AREA_ACCESS, "", screenName);
        HomeViewModel viewModel = HomeFragment.getViewModel(this.owner.fragment);
        // The default locale's language code, read on each click (for example "es" for Spanish),
        // is sent together with the key.
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        UseCase useCase = viewModel.loadMasterDataValueUseCase;
        useCase.execute(new LoadValueParams("url_area_privada_cepsahogar_w020", language), new LoggedWebviewObserver(viewModel));
    }
}
