/*
 * Represents one point of interest for map and list display. Its contact and position data are
 * fixed, while its display state can change: the selected and unselected icons and bitmaps,
 * z-order, favorite flag, city text, distance and alert flag. The constructor checks the required
 * text and location, clears the icon and bitmap fields, and uses a bit mask to replace some
 * arguments with defaults. Equality and hashing cover every field, mutable ones included, so
 * changing display state after construction changes how two instances compare and where they hash.
 */
package app.map.entities;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

import util.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class UiPoi {
    public final String address;
    /**
     * The non-final fields here can be reassigned by any caller. Because equals and hashCode read
     * them, an instance kept in a hash-based collection should not be changed while it is stored
     * there.
     */
    public String city;
    public String cityZip;
    public final String email;
    public boolean favorite;
    public final String id;
    public final LatLng location;
    public final String phone;
    public BitmapDescriptor selectedIcon;
    public Bitmap selectedBitmap;
    public final int type;
    public Bitmap unselectedBitmap;
    public BitmapDescriptor unSelectedIcon;
    public Integer distance;
    public Boolean isPoiWithAlert;
    public float zIndex;
    public final String title;

    /**
     * Mask bits pick defaults: 256 clears favorite, and 8192, 16384, 32768 and 65536 set cityZip,
     * city, distance and isPoiWithAlert to null. For example, mask 24576 (8192 + 16384) nulls
     * cityZip and city but keeps the passed distance and alert flag. zIndex and type are always
     * taken as passed.
     */
    public UiPoi(String id, String title, String address, String phone, String email, LatLng location, int type, float zIndex, boolean favorite, BitmapDescriptor unSelectedIcon, BitmapDescriptor selectedIcon, Bitmap selectedBitmap, Bitmap unselectedBitmap, String cityZip, String city, Integer distance, Boolean isPoiWithAlert, int defaultsMask) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        // Only these six references are required; the city fields, distance and alert flag may be
        // null even without mask bits.
        Intrinsics.checkNotNullParameter(location, "location");
        this.id = id;
        this.title = title;
        this.address = address;
        this.phone = phone;
        this.email = email;
        this.location = location;
        this.type = type;
        this.zIndex = zIndex;
        this.favorite = (defaultsMask & 256) != 0 ? false : favorite;
        // The icon and bitmap arguments are not used; these fields start out null.
        this.unSelectedIcon = null;
        this.selectedIcon = null;
        this.selectedBitmap = null;
        this.unselectedBitmap = null;
        this.cityZip = (defaultsMask & 8192) != 0 ? null : cityZip;
        this.city = (defaultsMask & 16384) != 0 ? null : city;
        this.distance = (32768 & defaultsMask) != 0 ? null : distance;
        this.isPoiWithAlert = (defaultsMask & 65536) != 0 ? null : isPoiWithAlert;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiPoi) {
                UiPoi uiPoi = (UiPoi) obj;
                // zIndex is compared with Float.compare, so two NaN values count as equal while
                // 0.0f and -0.0f do not. This matches the floatToIntBits step in hashCode.
                if (Intrinsics.areEqual(this.id, uiPoi.id) && Intrinsics.areEqual(this.title, uiPoi.title) && Intrinsics.areEqual(this.address, uiPoi.address) && Intrinsics.areEqual(this.phone, uiPoi.phone) && Intrinsics.areEqual(this.email, uiPoi.email) && Intrinsics.areEqual(this.location, uiPoi.location) && this.type == uiPoi.type && Float.compare(this.zIndex, uiPoi.zIndex) == 0 && this.favorite == uiPoi.favorite && Intrinsics.areEqual(this.unSelectedIcon, uiPoi.unSelectedIcon) && Intrinsics.areEqual(this.selectedIcon, uiPoi.selectedIcon) && Intrinsics.areEqual(this.selectedBitmap, uiPoi.selectedBitmap) && Intrinsics.areEqual(this.unselectedBitmap, uiPoi.unselectedBitmap) && Intrinsics.areEqual(this.cityZip, uiPoi.cityZip) && Intrinsics.areEqual(this.city, uiPoi.city) && Intrinsics.areEqual(this.distance, uiPoi.distance) && Intrinsics.areEqual(this.isPoiWithAlert, uiPoi.isPoiWithAlert)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int i = 0;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String address = this.address;
        result = (result + (address != null ? address.hashCode() : 0)) * 31;
        String phone = this.phone;
        result = (result + (phone != null ? phone.hashCode() : 0)) * 31;
        String email = this.email;
        result = (result + (email != null ? email.hashCode() : 0)) * 31;
        LatLng location = this.location;
        // Folds location, type and zIndex in one expression, equal to three sequential steps:
        // ((result + locationHash)*31 + type)*31 + floatToIntBits(zIndex), then times 31.
        result = (Float.floatToIntBits(this.zIndex) + (((result + (location != null ? location.hashCode() : 0)) * 31 + this.type) * 31)) * 31;
        // The boolean contributes 1 for true and 0 for false before the next multiply.
        result = (result + (this.favorite ? 1 : 0)) * 31;
        BitmapDescriptor unSelectedIcon = this.unSelectedIcon;
        result = (result + (unSelectedIcon != null ? unSelectedIcon.hashCode() : 0)) * 31;
        BitmapDescriptor selectedIcon = this.selectedIcon;
        result = (result + (selectedIcon != null ? selectedIcon.hashCode() : 0)) * 31;
        Bitmap selectedBitmap = this.selectedBitmap;
        result = (result + (selectedBitmap != null ? selectedBitmap.hashCode() : 0)) * 31;
        Bitmap unselectedBitmap = this.unselectedBitmap;
        result = (result + (unselectedBitmap != null ? unselectedBitmap.hashCode() : 0)) * 31;
        String cityZip = this.cityZip;
        result = (result + (cityZip != null ? cityZip.hashCode() : 0)) * 31;
        String city = this.city;
        result = (result + (city != null ? city.hashCode() : 0)) * 31;
        Integer distance = this.distance;
        // A null distance hashes as 0, the same as a non-null 0, since Integer's hash is its
        // value; equals still tells them apart.
        result = (result + (distance != null ? distance.hashCode() : 0)) * 31;
        Boolean isPoiWithAlert = this.isPoiWithAlert;
        if (isPoiWithAlert != null) {
            i = isPoiWithAlert.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        // Every field is printed in declaration order of the constructor; null optional fields
        // appear as "null".
        StringBuilder sb = StringBuilderHelper.newBuilder("UiPoi(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", zIndex=");
        sb.append(this.zIndex);
        sb.append(", favorite=");
        sb.append(this.favorite);
        sb.append(", unSelectedIcon=");
        sb.append(this.unSelectedIcon);
        sb.append(", selectedIcon=");
        sb.append(this.selectedIcon);
        sb.append(", selectedBitmap=");
        sb.append(this.selectedBitmap);
        sb.append(", unselectedBitmap=");
        sb.append(this.unselectedBitmap);
        sb.append(", cityZip=");
        sb.append(this.cityZip);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", isPoiWithAlert=");
        sb.append(this.isPoiWithAlert);
        sb.append(")");
        return sb.toString();
    }
}
