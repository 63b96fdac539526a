/*
 * Home-screen navigation view model that adds nothing to NavigationViewModel.
 */
package app.home;

import app.nav.NavigationViewModel;

public final class HomeNavigation extends NavigationViewModel {
}
