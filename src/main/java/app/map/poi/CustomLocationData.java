/*
 * Value holder that pairs a custom place with its selected and favorite flags and a marker icon.
 * Equality, hashing and the text form are all built from these four fields.
 */
package app.map.poi;

import com.welnevo.app.domain.entities.CustomPlace;
import com.google.android.gms.maps.model.BitmapDescriptor;

import app.text.MessageBuilder;

public final class CustomLocationData {
    public final Boolean favorite;
    public final CustomPlace place;
    public final Boolean selected;
    public final BitmapDescriptor descriptor;

    /**
     * Every argument may be null, because no checks are made here; equals, hashCode and toString
     * each handle null fields.
     */
    public CustomLocationData(CustomPlace place, Boolean selected, Boolean favorite, BitmapDescriptor descriptor) {
        this.place = place;
        this.selected = selected;
        this.favorite = favorite;
        this.descriptor = descriptor;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise obj must be a CustomLocationData
        // whose four fields are each equal, and two nulls count as equal.
        if (this != obj) {
            if (obj instanceof CustomLocationData) {
                CustomLocationData customLocationData = (CustomLocationData) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.place, customLocationData.place) && kotlin.jvm.internal.Intrinsics.areEqual(this.selected, customLocationData.selected) && kotlin.jvm.internal.Intrinsics.areEqual(this.favorite, customLocationData.favorite) && kotlin.jvm.internal.Intrinsics.areEqual(this.descriptor, customLocationData.descriptor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined with a 31 multiplier in the order place, selected, favorite,
        // descriptor, and a null adds 0. Example: with only selected = TRUE (hash 1231), the
        // result is ((0 + 1231) * 31 + 0) * 31 + 0 = 1182991.
        int descriptorHash = 0;
        CustomPlace customPlace = this.place;
        int placeHash = (customPlace != null ? customPlace.hashCode() : 0) * 31;
        Boolean selectedValue = this.selected;
        int selectedHash = (placeHash + (selectedValue != null ? selectedValue.hashCode() : 0)) * 31;
        Boolean favoriteValue = this.favorite;
        int favoriteHash = (selectedHash + (favoriteValue != null ? favoriteValue.hashCode() : 0)) * 31;
        BitmapDescriptor bitmapDescriptor = this.descriptor;
        if (bitmapDescriptor != null) {
            descriptorHash = bitmapDescriptor.hashCode();
        }
        return favoriteHash + descriptorHash;
    }

    @Override
    public String toString() {
        // Null fields are appended as the text null, so toString never fails on missing values.
        StringBuilder y = MessageBuilder.of("CustomLocationData(place=");
        y.append(this.place);
        y.append(", selected=");
        y.append(this.selected);
        y.append(", favorite=");
        y.append(this.favorite);
        y.append(", descriptor=");
        y.append(this.descriptor);
        y.append(")");
        return y.toString();
    }
}
