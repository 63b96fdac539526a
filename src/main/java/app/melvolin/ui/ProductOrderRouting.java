package app.melvolin.ui;

import app.nav.NavigationViewModel;

/**
 * Adds no members to NavigationViewModel. BulkPropanePresenter and its factory depend on this
 * exact type.
 */
public final class ProductOrderRouting extends NavigationViewModel {
}
