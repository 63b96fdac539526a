/*
 * Subclasses NavigationViewModel without adding or overriding any member.
 */
package app.map.poi;

import app.nav.NavigationViewModel;

public final class PoiMapNavigation extends NavigationViewModel {
}
