/*
 * Value holder pairing a POI list with a camera state and default bounds; any field may be null.
 * Equality, hash and text form all cover the three fields in the same order. FavoritesErrorHandler
 * publishes it as success data, and the result handlers pass it on unchanged.
 */
package app.map.poi;

import app.map.entities.UiPoi;

import com.welnevo.app.domain.entities.MapCameraState;
import com.welnevo.app.domain.entities.MapLocationBounds;

import java.util.List;
import java.util.Objects;

public final class PoiListData {

    public final MapCameraState cameraState;
    public final MapLocationBounds defaultBounds;
    public final List<UiPoi> poiList;

    /**
     * The list reference is stored as given and not copied, so later changes to the caller's list
     * show through here.
     */
    public PoiListData(List<UiPoi> poiList, MapCameraState cameraState, MapLocationBounds mapLocationBounds) {
        this.poiList = poiList;
        this.cameraState = cameraState;
        this.defaultBounds = mapLocationBounds;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise only another PoiListData with all three
        // fields pairwise equal matches, and Objects.equals counts two nulls as equal.
        if (this != obj) {
            if (obj instanceof PoiListData) {
                PoiListData poiListData = (PoiListData) obj;
                if (Objects.equals(this.poiList, poiListData.poiList)
                        && Objects.equals(this.cameraState, poiListData.cameraState)
                        && Objects.equals(this.defaultBounds, poiListData.defaultBounds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<UiPoi> list = this.poiList;
        // Combines the field hashes with a factor of 31, using 0 for null; hashes 5, 7 and 11 give
        // (5*31+7)*31+11 = 5033.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        MapCameraState mapCameraState = this.cameraState;
        int hashCode2 = (hashCode + (mapCameraState != null ? mapCameraState.hashCode() : 0)) * 31;
        MapLocationBounds mapLocationBounds = this.defaultBounds;
        return hashCode2 + (mapLocationBounds != null ? mapLocationBounds.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text such as PoiListData(poiList=[...], cameraState=..., defaultBounds=null).
        StringBuilder sb = new StringBuilder();
        sb.append("PoiListData(poiList=");
        sb.append(this.poiList);
        sb.append(", cameraState=");
        sb.append(this.cameraState);
        sb.append(", defaultBounds=");
        sb.append(this.defaultBounds);
        sb.append(")");
        return sb.toString();
    }
}
