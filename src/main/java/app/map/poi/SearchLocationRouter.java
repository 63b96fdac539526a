/*
 * Subclass of NavigationViewModel that adds no members of its own.
 */
package app.map.poi;

import app.nav.NavigationViewModel;

public final class SearchLocationRouter extends NavigationViewModel {
}
