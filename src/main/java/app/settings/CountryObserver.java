/*
 * Mirrors the current country in the settings screen. The chosen country's button is checked and
 * its container selected, while the other country's pair is cleared.
 */
package app.settings;

import androidx.lifecycle.Observer;

import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.presentation.settings.SettingsFragment;

public final class CountryObserver<T> implements Observer {
    public final SettingsFragment fragment;

    @Override
    public void onChanged(Object o) {
        Country country = (Country) o;
        // A country other than these two, or null, leaves both pairs as they were.
        if (country == Country.Spain) {
            // The checked state and the container selection are set together, so both views show
            // the same choice.
            fragment.getBinding().spainButton.setChecked(true);
            fragment.getBinding().spainContainer.setSelected(true);
            fragment.getBinding().portugalButton.setChecked(false);
            fragment.getBinding().portugalContainer.setSelected(false);
        } else if (country == Country.Portugal) {
            fragment.getBinding().portugalButton.setChecked(true);
            fragment.getBinding().portugalContainer.setSelected(true);
            fragment.getBinding().spainButton.setChecked(false);
            fragment.getBinding().spainContainer.setSelected(false);
        }
    }

    public CountryObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
