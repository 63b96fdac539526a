/*
 * Navigation for the heating oil order screen; it adds nothing to NavigationViewModel.
 */
package app.melvolin.ui;

import app.nav.NavigationViewModel;

public final class HeatingOilRouting2 extends NavigationViewModel {
}
