/*
 * Two-valued on/off state, named enabled and disabled.
 */
package app.model.enums;

public enum ToggleState {
    enabled, disabled
}
