/*
 * Navigation helper for the filters screen, adding nothing to NavigationViewModel.
 */
package app.poi.filters;

import app.nav.NavigationViewModel;

public final class PoiFiltersRouting extends NavigationViewModel {
}
