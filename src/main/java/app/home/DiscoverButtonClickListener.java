/*
 * Click handler for the discover button that AccessObserver wires up: it logs an analytics event,
 * then asks the view model to open the information screen.
 */
package app.home;

import android.view.View;

import app.analytics.ScreenName;
import app.analytics.UserAction;

import com.welnevo.app.presentation.home.HomeFragment;

public final class DiscoverButtonClickListener implements View.OnClickListener {
    public final AccessObserver owner;

    public DiscoverButtonClickListener(AccessObserver accessObserver) {

        this.owner = accessObserver;
    }

    @Override
    public final void onClick(View view) {
        ScreenName screenName;
        // hasUser is read at click time, and a null value counts as not logged, which gives
        // HOME_NOT_LOGGED_SCREEN.
        Boolean d = HomeFragment.getViewModel(this.owner.fragment).hasUser.getValue();
        if (d != null && d.booleanValue()) {
            screenName = ScreenName.HOME_SCREEN;
        } else {
            screenName = ScreenName.HOME_NOT_LOGGED_SCREEN;
        }
        this.owner.fragment.getEventTracking().trackEvent(UserAction.DISCOVER_WELNEVO_HOME, "", screenName);
        HomeFragment.getViewModel(this.owner.fragment).openInformation();
    }
}
