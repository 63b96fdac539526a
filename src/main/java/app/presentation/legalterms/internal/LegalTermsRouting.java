/*
 * Gives the legal terms flow its own navigation type; it adds nothing to NavigationViewModel.
 */
package app.presentation.legalterms.internal;

import app.nav.NavigationViewModel;

public final class LegalTermsRouting extends NavigationViewModel {
}
