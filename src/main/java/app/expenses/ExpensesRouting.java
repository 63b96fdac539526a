/*
 * Navigation view model for the expenses screen, adding nothing to its base class.
 */
package app.expenses;

import app.nav.NavigationViewModel;

public final class ExpensesRouting extends NavigationViewModel {
}
