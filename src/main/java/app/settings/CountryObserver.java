package app.settings;

import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.lifecycle.Observer;

import app.databinding2.AbstractLanguageBinding;
import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.presentation.settings.SettingsFragment;

/**
 * Reflects the current Country in the settings radio buttons and their containers.
 */
public final class CountryObserver<T> implements Observer {
    public final SettingsFragment fragment;

    @Override
    public void onChanged(Object o) {
        Country country = (Country) o;
        if (country == Country.Spain) {
            RadioButton spainBt = ((AbstractLanguageBinding) fragment.getBinding()).spainButton;
            spainBt.setChecked(true);
            LinearLayout spainContainer = ((AbstractLanguageBinding) fragment.getBinding()).spainContainer;
            spainContainer.setSelected(true);
            ((AbstractLanguageBinding) fragment.getBinding()).portugalButton.setChecked(false);
            ((AbstractLanguageBinding) fragment.getBinding()).portugalContainer.setSelected(false);
        } else if (country == Country.Portugal) {
            RadioButton portugalBt = ((AbstractLanguageBinding) fragment.getBinding()).portugalButton;
            portugalBt.setChecked(true);
            LinearLayout portugalContainer = ((AbstractLanguageBinding) fragment.getBinding()).portugalContainer;
            portugalContainer.setSelected(true);
            ((AbstractLanguageBinding) fragment.getBinding()).spainButton.setChecked(false);
            ((AbstractLanguageBinding) fragment.getBinding()).spainContainer.setSelected(false);
        }
    }

    public CountryObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
