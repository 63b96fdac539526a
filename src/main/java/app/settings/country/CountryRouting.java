/*
 * NavigationViewModel subtype with no added members, serving as the change-country screen's own
 * routing type.
 */
package app.settings.country;

import app.nav.NavigationViewModel;

public final class CountryRouting extends NavigationViewModel {
}
