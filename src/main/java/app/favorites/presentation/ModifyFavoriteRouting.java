/*
 * Navigation type used by `AddFavoriteViewModel`, whose `navigateUp` it calls.
 */
package app.favorites.presentation;

import app.nav.NavigationViewModel;

public final class ModifyFavoriteRouting extends NavigationViewModel {

    public ModifyFavoriteRouting() {
        super();
    }
}
