/*
 * Declares a final NavigationViewModel subtype that adds no members of its own.
 */
package app.cards.flow;

import app.nav.NavigationViewModel;

public final class CardViewModelBase extends NavigationViewModel {}
