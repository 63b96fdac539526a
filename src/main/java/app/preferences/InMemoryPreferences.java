/*
 * Keeps a label and an enabled flag in fields only, with no persistence. They start as null and
 * false. onEnabledChanged does nothing here, and setEnabled does not call it.
 */
package app.preferences;

public final class InMemoryPreferences implements PreferencesStore {
    public String label;
    public boolean enabled;

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }
}
