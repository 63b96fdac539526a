/*
 * Click handler that PortugalObserver sets on the discover button: it logs the tap under a given
 * screen name, then opens the information screen.
 */
package app.home;

import android.view.View;

import app.analytics.ScreenName;
import app.analytics.UserAction;

import com.welnevo.app.presentation.home.HomeFragment;

public final class DiscoverWelnevoClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built, so a later change in hasUser does not change the screen
     * name that gets logged.
     */
    public final ScreenName screen;
    public final PortugalObserver owner;

    public DiscoverWelnevoClickListener(PortugalObserver portugalObserver, ScreenName screenName) {

        this.owner = portugalObserver;
        this.screen = screenName;
    }

    @Override
    public final void onClick(View view) {
        this.owner.fragment.getEventTracking().trackEvent(UserAction.DISCOVER_WELNEVO_HOME, "", this.screen);
        HomeFragment.getViewModel(this.owner.fragment).openInformation();
    }
}
