package app.cards.flow;

import app.nav.NavigationViewModel;

/**
 * Inherits everything from NavigationViewModel; it only adds resetNavigation.
 */
public final class CardsBaseHelper extends NavigationViewModel {

    /**
     * Forgets the last direction and destination, so the next navigation is not debounced against
     * one made before.
     */
    public final void resetNavigation() {
        this.lastDirectionId = null;
        this.lastDirectionTime = null;
        this.lastDestinationId = null;
        this.lastDestinationTime = null;
    }
}
