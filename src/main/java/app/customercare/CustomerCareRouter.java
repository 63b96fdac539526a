/*
 * Adds nothing to NavigationViewModel; gives the customer care screen its own routing type.
 */
package app.customercare;

import app.nav.NavigationViewModel;

public final class CustomerCareRouter extends NavigationViewModel {
}
