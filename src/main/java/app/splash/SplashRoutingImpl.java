package app.splash;

import app.nav.NavigationViewModel;

/**
 * Routing class to take the user to different screens.
 */
public final class SplashRoutingImpl extends NavigationViewModel {

}
