/*
 * Navigation view model for the bills screen, adding nothing to NavigationViewModel.
 */
package app.bills;

import app.nav.NavigationViewModel;

public final class BillsRouting extends NavigationViewModel {}
