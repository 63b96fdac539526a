/*
 * Navigation helper for the onboarding screen, adding nothing to NavigationViewModel.
 */
package app.onboarding;

import app.nav.NavigationViewModel;

public final class OnboardingRouting extends NavigationViewModel {
}
