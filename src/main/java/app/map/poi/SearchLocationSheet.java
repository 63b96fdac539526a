/*
 * A NavigationViewModel subtype with no members of its own; all behavior is inherited.
 */
package app.map.poi;

import app.nav.NavigationViewModel;

public final class SearchLocationSheet extends NavigationViewModel {
}
