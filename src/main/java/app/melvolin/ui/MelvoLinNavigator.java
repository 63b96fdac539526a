package app.melvolin.ui;

import app.nav.NavigationViewModel;

/**
 * Adds no members of its own; all behaviour comes from NavigationViewModel.
 */
public final class MelvoLinNavigator extends NavigationViewModel {
}
