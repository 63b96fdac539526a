/*
 * Adds no members and behaves exactly like NavigationViewModel.
 */
package app.cards.flow;

import app.nav.NavigationViewModel;

public final class CardsNavigationHost extends NavigationViewModel {
}
