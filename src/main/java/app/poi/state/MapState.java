/*
 * Mutable value holder for a map view: a selected POI id, a MapCameraState and a nullable Boolean
 * cameraUpdateOnPoisRetrieval, each with a getter and setter. equals, hashCode and toString are
 * all derived from these three fields, so two instances with the same contents behave alike as map
 * keys or set members.
 */
package app.poi.state;

import com.welnevo.app.domain.entities.MapCameraState;

import java.util.Objects;

public final class MapState {

    public String selectedPoi;
    public MapCameraState cameraState;
    public Boolean cameraUpdateOnPoisRetrieval;

    public MapState(String selectedPoi, MapCameraState cameraState, Boolean cameraUpdateOnPoisRetrieval) {
        super();
        this.selectedPoi = selectedPoi;
        this.cameraState = cameraState;
        this.cameraUpdateOnPoisRetrieval = cameraUpdateOnPoisRetrieval;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Equal only to another MapState whose three fields all match under Objects.equals. A
            // null field matches only null, and camera states are compared through
            // MapCameraState's own equals.
            if (other instanceof MapState && Objects.equals(this.selectedPoi, ((MapState) other).selectedPoi) && Objects.equals(this.cameraState, ((MapState) other).cameraState) && Objects.equals(this.cameraUpdateOnPoisRetrieval, ((MapState) other).cameraUpdateOnPoisRetrieval)) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields as (poi*31+camera)*31+flag, using 0 for nulls: all null gives 0, and
        // a lone flag of TRUE gives 1231. The setters change this value, so an instance must not
        // be mutated while it sits in a hash-based collection.
        String selectedPoi = this.selectedPoi;
        int result = (selectedPoi != null ? selectedPoi.hashCode() : 0) * 31;
        MapCameraState cameraState = this.cameraState;
        result = (result + (cameraState != null ? ((Object)cameraState).hashCode() : 0)) * 31;
        Boolean cameraUpdate = this.cameraUpdateOnPoisRetrieval;
        return result + (cameraUpdate != null ? cameraUpdate.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MapState(selectedPoi=" + this.selectedPoi + ", cameraState=" + this.cameraState + ", cameraUpdateOnPoisRetrieval=" + this.cameraUpdateOnPoisRetrieval + ")";
    }

    public String getSelectedPoi() {
        return this.selectedPoi;
    }

    public void setSelectedPoi(String selectedPoi) {
        this.selectedPoi = selectedPoi;
    }

    public MapCameraState getCameraState() {
        return this.cameraState;
    }

    public void setCameraState(MapCameraState cameraState) {
        this.cameraState = cameraState;
    }

    public Boolean getCameraUpdateOnPoisRetrieval() {
        return this.cameraUpdateOnPoisRetrieval;
    }

    public void setCameraUpdateOnPoisRetrieval(Boolean cameraUpdateOnPoisRetrieval) {
        this.cameraUpdateOnPoisRetrieval = cameraUpdateOnPoisRetrieval;
    }
}
