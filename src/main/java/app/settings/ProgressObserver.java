package app.settings;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.settings.SettingsFragment;

public final class ProgressObserver<T> implements Observer {
    public final SettingsFragment fragment;

    @Override
    public void onChanged(Object o) {
        // The value must be a non-null Boolean: true shows the progress indicator, false hides it.
        Boolean progress = (Boolean) o;
        if (progress) {
            SettingsFragment.access$showLoading(fragment);
        } else {
            SettingsFragment.access$hideLoading(fragment);
        }
    }

    public ProgressObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
