package app.settings;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.settings.SettingsFragment;

public final class ProgressObserver<T> implements Observer {
    public final SettingsFragment fragment;

    @Override
    public void onChanged(Object o) {
        // The value must be a non-null Boolean: true runs handleUpdate, false runs onRetry.
        Boolean progress = (Boolean) o;
        if (progress) {
            SettingsFragment.handleUpdate(fragment);
        } else {
            SettingsFragment.onRetry(fragment);
        }
    }

    public ProgressObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
