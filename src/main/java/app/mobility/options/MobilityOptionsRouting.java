/*
 * Navigation view model with no members of its own; everything comes from NavigationViewModel.
 */
package app.mobility.options;

import app.nav.NavigationViewModel;

public final class MobilityOptionsRouting extends NavigationViewModel {
}
