/*
 * Checked-change listener for the onboarding pager's country switches. When a switch becomes
 * checked, it reports Spain for kind 0 or Portugal for kind 1 to the pager adapter's listener.
 */
package unnamed;

import android.widget.CompoundButton;

import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.presentation.onboarding.OnboardingFragment;

/* Country switches of the onboarding pager; kind selects the country. */
public final class CountryCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;

    /**
     * Must be an OnboardingPagerAdapter whose listener is set, as it is dereferenced on every
     * check.
     */
    public final Object target;

    public CountryCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // Unchecking a switch reports nothing.
                if (z) {
                    ((OnboardingFragment.OnboardingPagerAdapter) this.target).listener.onCountrySelected(Country.Portugal);
                }
            } else {
                throw null;
            }
        } else if (z) {
            ((OnboardingFragment.OnboardingPagerAdapter) this.target).listener.onCountrySelected(Country.Spain);
        }
    }
}
