/*
 * Keeps onboarding values in a ProximityStore: the app version code, written as a decimal string,
 * and a legal-terms-shown boolean. With no store, writes are skipped and reads give fallback
 * values instead of failing.
 */
package app.onboarding2;

import app.persistence.ProximityStore;

public final class OnboardingPreferences implements OnboardingStore {
    public final ProximityStore preferences;

    public OnboardingPreferences(ProximityStore sharedPreferences) {
        super();
        this.preferences = sharedPreferences;
    }

    @Override
    public int getAppVersionCode() {
        // -1 comes back when there is no store, no saved string, or text that is not an int;
        // otherwise a saved "42", for example, gives 42.
        int n = -1;
        if (this.preferences != null) {
            String savedVersion = this.preferences.getString("OnBoardingLocalDataSource.AppVersionCode");
            if (savedVersion != null) {
                try {
                    n = Integer.parseInt(savedVersion);
                } catch (NumberFormatException e) {
                    // not a number: keep -1
                }
            }
        }
        return n;
    }

    @Override
    public void setLegalTermsShown(boolean value) {
        if (this.preferences != null) {
            this.preferences.putBoolean("LegalTerms.legalTermsShown", value);
        }
    }

    @Override
    public Boolean getLegalTermsShown() {
        synchronized (this) {
            // Null, not false, signals that there is no store; with a store, a flag never saved
            // reads as false.
            return this.preferences != null ? this.preferences.getBoolean("LegalTerms.legalTermsShown", false) : null;
        }
    }

    @Override
    public void setAppVersionCode(int appVersionCode) {
        if (this.preferences != null) {
            this.preferences.putString("OnBoardingLocalDataSource.AppVersionCode", Integer.toString(appVersionCode));
        }
    }
}
