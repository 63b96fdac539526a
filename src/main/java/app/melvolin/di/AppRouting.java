/*
 * Navigation view model that adds no behaviour to NavigationViewModel.
 */
package app.melvolin.di;

import app.nav.NavigationViewModel;

public final class AppRouting extends NavigationViewModel {
}
