package app.promos.ui;

import app.nav.NavigationViewModel;

/**
 * Navigation view model for the promotions list. It adds nothing to its base.
 */
public final class PromoListRouter extends NavigationViewModel {
}
