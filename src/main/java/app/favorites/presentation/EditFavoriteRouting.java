/*
 * Gives the edit-favorite view model its own navigation type, whose `navigateUp` it calls.
 */
package app.favorites.presentation;

import app.nav.NavigationViewModel;

public final class EditFavoriteRouting extends NavigationViewModel {

    public EditFavoriteRouting() {
        super();
    }
}
