/*
 * Navigation view model for the privacy settings screen, adding no members to NavigationViewModel.
 */
package app.privacy.settings;

import app.nav.NavigationViewModel;

public final class PrivacySettingsRouting extends NavigationViewModel {
}
