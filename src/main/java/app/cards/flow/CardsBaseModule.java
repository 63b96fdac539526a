/*
 * Final NavigationViewModel subclass that declares no members of its own.
 */
package app.cards.flow;

import app.nav.NavigationViewModel;

public final class CardsBaseModule extends NavigationViewModel {
}
