/*
 * Navigation view model type that adds no members to NavigationViewModel.
 */
package app.main;

import app.nav.NavigationViewModel;

public final class MainRouting extends NavigationViewModel {
}
