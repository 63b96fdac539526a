/*
 * Pairs each tracking target constant with a fixed text label.
 */
package app.analytics;

public enum TrackingTarget {
    USER("usuario"),
    APP("app");
    
    public final String label;

    TrackingTarget(String label) {
        this.label = label;
    }
}
