/*
 * Navigation view model for the promo detail screen; it declares no members of its own.
 */
package app.promos.ui;

import app.nav.NavigationViewModel;

public final class PromoDetailRouter extends NavigationViewModel {
}
