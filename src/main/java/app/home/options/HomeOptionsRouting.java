/*
 * NavigationViewModel subtype with no added members, injected as the home options screen's routing
 * type.
 */
package app.home.options;

import app.nav.NavigationViewModel;

public final class HomeOptionsRouting extends NavigationViewModel {
}
