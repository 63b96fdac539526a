package app.poi.filters;

import app.nav.NavigationViewModel;

/**
 * Navigation view model for applied filters; it adds nothing to its base.
 */
public final class PoiFiltersAppliedRouting extends NavigationViewModel {
}
