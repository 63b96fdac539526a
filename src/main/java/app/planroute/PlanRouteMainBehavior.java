/*
 * Final subclass of NavigationViewModel that adds no members, so it behaves exactly like its
 * parent.
 */
package app.planroute;

import app.nav.NavigationViewModel;

public final class PlanRouteMainBehavior extends NavigationViewModel {
}
