/*
 * Mutable holder of one MapCameraState, with equality, hashing and toString based on that field
 * alone. Its hash is the camera state's hash, or 0 when the field is null. setCameraState
 * therefore changes both equality and hash.
 */
package app.poi.state;

import com.welnevo.app.domain.entities.MapCameraState;

import java.util.Objects;

public final class MapRouteState {
    public MapCameraState cameraState;

    public MapRouteState(MapCameraState cameraState) {
        super();
        this.cameraState = cameraState;
    }

    @Override
    public boolean equals(Object other) {
        // An instance is always equal to itself. Otherwise the other object must be a
        // MapRouteState whose camera state matches under Objects.equals, with two nulls counting
        // as a match.
        if (this != other) {
            if (other instanceof MapRouteState) {
                if (Objects.equals(this.cameraState, ((MapRouteState)other).cameraState)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        MapCameraState cameraState = this.cameraState;
        return cameraState != null ? ((Object)cameraState).hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MapRouteState(cameraState=" + this.cameraState + ")";
    }

    public MapCameraState getCameraState() {
        return this.cameraState;
    }

    public void setCameraState(MapCameraState cameraState) {
        this.cameraState = cameraState;
    }
}
