/*
 * Adds nothing to NavigationViewModel; the registration view models take it as their router.
 */
package app.registration;

import app.nav.NavigationViewModel;

public final class RegistrationRouter extends NavigationViewModel {

}
