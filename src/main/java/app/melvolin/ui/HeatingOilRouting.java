package app.melvolin.ui;

import app.nav.NavigationViewModel;

/**
 * A distinct Routing type, so injection can bind and request it separately.
 */
public final class HeatingOilRouting extends NavigationViewModel {
}
