/*
 * Feeds four Boolean streams into PrivacySettingsFragment's views. Type 0 enables or disables the
 * save-changes button, types 1 and 2 set the Facebook and Google toggles, and type 3 switches
 * loading. Each value is unboxed, so null throws, and any other type throws a
 * NullPointerException.
 */
package unnamed;

import android.widget.Button;
import android.widget.Switch;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.privacy_settings.PrivacySettingsFragment;

public final class PrivacySettingsObserver<T> implements Observer<T> {
    public final int type;
    public final Object fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Button button = PrivacySettingsFragment.accessBinding((PrivacySettingsFragment) this.fragment).saveChangesButton;
                button.setEnabled(((Boolean) obj).booleanValue());
                return;
            case 1:
                Switch facebookToggle = PrivacySettingsFragment.accessBinding((PrivacySettingsFragment) this.fragment).facebookToggle;
                // When the checked state changes, setChecked calls the Switch's
                // OnCheckedChangeListener if one is set. So a value pushed here can reach the same
                // listener as a user tap.
                facebookToggle.setChecked(((Boolean) obj).booleanValue());
                return;
            case 2:
                Switch googleToggle = PrivacySettingsFragment.accessBinding((PrivacySettingsFragment) this.fragment).googleToggle;
                googleToggle.setChecked(((Boolean) obj).booleanValue());
                return;
            case 3:
                // True shows the loading indicator, false hides it.
                if (((Boolean) obj).booleanValue()) {
                    PrivacySettingsFragment.accessShowLoading((PrivacySettingsFragment) this.fragment);
                    return;
                } else {
                    PrivacySettingsFragment.accessHideLoading((PrivacySettingsFragment) this.fragment);
                    return;
                }
            default:
                throw null;
        }
    }

    public PrivacySettingsObserver(int i, Object obj) {
        this.type = i;
        this.fragment = obj;
    }
}
