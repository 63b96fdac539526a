/*
 * Callback through which a chosen country is handed back to its listener.
 */
package app.onboarding;

import com.welnevo.app.domain.entities.authentication.Country;

public interface OnboardingCountryCallback {
    void onCountrySelected(Country country);
}
