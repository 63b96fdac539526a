package app.settings;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.settings.SettingsFragment;

public final class SettingsStateObserver<T> implements Observer {
    public final SettingsFragment fragment;

    @Override
    public void onChanged(Object o) {
        // Forwards each alert content to the fragment's showAlert; the value is cast, not
        // checked.
        AlertContent content = (AlertContent) o;
        SettingsFragment.access$showAlert(fragment, content);
    }

    public SettingsStateObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
