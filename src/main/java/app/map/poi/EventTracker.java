/*
 * Contract for recording a chosen point of interest with its place and coordinates, and a viewed
 * screen.
 */
package app.map.poi;

public interface EventTracker {

    void trackPoiSelected(String poiName, String poiId, String poiCategory, String city, Double latitude, Double longitude);

    void trackScreen(String screenName);
}
