/*
 * Gives the cards flow its own navigation type; it adds nothing to NavigationViewModel.
 */
package app.cards.flow;

import app.nav.NavigationViewModel;

public final class CardsRouting extends NavigationViewModel {
}
