/*
 * Gives the rate-app flow its own NavigationViewModel type, with no added behaviour.
 */
package app.rateapp;

import app.nav.NavigationViewModel;

public final class RateAppRouting extends NavigationViewModel {
}
