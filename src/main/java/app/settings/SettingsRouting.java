/*
 * Navigation view model for the settings screen, adding nothing to NavigationViewModel.
 */
package app.settings;

import app.nav.NavigationViewModel;

public final class SettingsRouting extends NavigationViewModel {}
