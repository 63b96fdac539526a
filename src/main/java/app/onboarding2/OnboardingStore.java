/*
 * Declares get and set pairs for an app version code and a legal-terms-shown flag.
 */
package app.onboarding2;

public interface OnboardingStore {
    int getAppVersionCode();

    void setLegalTermsShown(boolean value);

    Boolean getLegalTermsShown();

    void setAppVersionCode(int value);
}
