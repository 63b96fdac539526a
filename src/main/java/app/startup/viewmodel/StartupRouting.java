/*
 * A startup-specific navigation type that adds nothing to NavigationViewModel.
 */
package app.startup.viewmodel;

import app.nav.NavigationViewModel;

public final class StartupRouting extends NavigationViewModel {
}
