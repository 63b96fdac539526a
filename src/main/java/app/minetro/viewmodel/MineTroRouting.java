/*
 * A MineTro-specific navigation type that adds nothing to NavigationViewModel.
 */
package app.minetro.viewmodel;

import app.nav.NavigationViewModel;

public final class MineTroRouting extends NavigationViewModel {
}
