/*
 * Routing type for CardNominationPresenter; adds nothing to NavigationViewModel.
 */
package app.cards.flow;

import app.nav.NavigationViewModel;

public final class CardNominationRouting2 extends NavigationViewModel {
}
