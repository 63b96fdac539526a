/*
 * Navigation view model for the privacy terms screen, adding no members to NavigationViewModel.
 */
package app.privacy.terms;

import app.nav.NavigationViewModel;

public final class PrivacyTermsRouting extends NavigationViewModel {
}
