/*
 * Navigation apps MapsAppLauncher can target; waze, ordinal 0, is the only one.
 */
package app.maps;

public enum MapsApp {
    waze
}
