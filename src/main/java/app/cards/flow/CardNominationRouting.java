/*
 * Declares a navigation view model type that adds no members.
 */
package app.cards.flow;

import app.nav.NavigationViewModel;

public final class CardNominationRouting extends NavigationViewModel {
}
