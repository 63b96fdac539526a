/*
 * Defines reading and setting an enabled flag and a label, plus an onEnabledChanged method that
 * takes a flag.
 */
package app.preferences;

public interface PreferencesStore {
    boolean isEnabled();

    void onEnabledChanged(boolean enabled);

    String getLabel();

    void setLabel(String label);

    void setEnabled(boolean enabled);
}
