package app.cards.flow;

import app.nav.NavigationViewModel;

/**
 * Inherits everything from NavigationViewModel and adds no members.
 */
public final class CardsBaseHelper extends NavigationViewModel {
}
