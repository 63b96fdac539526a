/*
 * Declares no members of its own, so all behaviour comes from NavigationViewModel.
 */
package app.cards.flow;

import app.nav.NavigationViewModel;

public final class CardsNavigator extends NavigationViewModel {
}
