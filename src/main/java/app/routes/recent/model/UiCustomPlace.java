/*
 * Value holder that pairs a CustomPlace with a BitmapDescriptor image, with equality, hashing and
 * text built from both fields.
 */
package app.routes.recent.model;

import com.welnevo.app.domain.entities.CustomPlace;
import com.google.android.gms.maps.model.BitmapDescriptor;

import java.util.Objects;

public final class UiCustomPlace {
    public final CustomPlace customPlace;
    public final BitmapDescriptor image;

    public UiCustomPlace(CustomPlace customPlace, BitmapDescriptor image) {
        this.customPlace = customPlace;
        this.image = image;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal when both fields match by Objects.equals, so two null fields
        // count as a match.
        if (this != obj) {
            if (obj instanceof UiCustomPlace) {
                UiCustomPlace uiCustomPlace = (UiCustomPlace) obj;
                return Objects.equals(customPlace, uiCustomPlace.customPlace) && Objects.equals(image, uiCustomPlace.image);
            }
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so an instance with both fields null hashes to 0; equal fields
        // always give equal hashes, which keeps this consistent with equals.
        int result = (customPlace != null ? customPlace.hashCode() : 0) * 31;
        return result + (image != null ? image.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text of the form UiCustomPlace(customPlace=..., image=...), using each field's
        // toString or "null".
        StringBuilder outString = new StringBuilder();
        outString.append("UiCustomPlace(customPlace=");
        outString.append(customPlace);
        outString.append(", image=");
        outString.append(image);
        outString.append(')');
        return outString.toString();
    }
}
