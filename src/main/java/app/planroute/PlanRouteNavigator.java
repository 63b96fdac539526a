/*
 * Subclass of NavigationViewModel that adds no members of its own.
 */
package app.planroute;

import app.nav.NavigationViewModel;

public final class PlanRouteNavigator extends NavigationViewModel {
}
