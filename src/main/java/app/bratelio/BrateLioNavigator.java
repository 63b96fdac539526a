/*
 * Empty subclass of NavigationViewModel, giving this screen its own navigator type.
 */
package app.bratelio;

import app.nav.NavigationViewModel;

public final class BrateLioNavigator extends NavigationViewModel {
}
