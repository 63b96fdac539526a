/*
 * One callback receiving the string id of a selected POI.
 */
package app.planroute;

public interface PoiDetailListener {
    void onPoiSelected(String str);
}
