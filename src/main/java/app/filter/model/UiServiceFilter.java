/*
 * Holds one selectable UI filter: an integer key, a required name, an optional icon, a mutable
 * selected flag and a feature type linking it to a category. Equality, hashing and toString cover
 * all five fields, like a data class.
 */
package app.filter.model;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class UiServiceFilter {

    public final int key;

    public final String name;

    public final Bitmap icon;

    /**
     * Part of equals and hashCode, so toggling selection makes the filter unequal to a copy taken
     * before and changes its hash.
     */
    public boolean selected;

    public int featureType;

    public UiServiceFilter(int key, String name, Bitmap icon, boolean selected, int featureType) {
        // Only name is checked; icon may be null, and then it hashes as 0 and is equal only to
        // another null icon.
        Intrinsics.checkNotNullParameter(name, "name");
        this.key = key;
        this.name = name;
        this.icon = icon;
        this.selected = selected;
        this.featureType = featureType;
    }

    @Override
    public String toString() {
        StringBuilder J = new StringBuilder("UiServiceFilter(key=");
        J.append(this.key);
        J.append(", name=");
        J.append(this.name);
        J.append(", icon=");
        J.append(this.icon);
        J.append(", selected=");
        J.append(this.selected);
        J.append(", featureType=");
        J.append(this.featureType);
        J.append(")");
        return J.toString();
    }

    @Override
    public int hashCode() {
        int i = this.key * 31;
        String str = this.name;
        int i2 = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        Bitmap bitmap = this.icon;
        if (bitmap != null) {
            i2 = bitmap.hashCode();
        }
        int i3 = (hashCode + i2) * 31;
        boolean z = this.selected;
        int i4 = z ? 1 : 0;
        // The selected bit adds 1 or 0 before the last multiply by 31, then featureType is added
        // without scaling.
        return ((i3 + i4) * 31) + this.featureType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiServiceFilter) {
                UiServiceFilter uiServiceFilter = (UiServiceFilter) obj;
                if (this.key == uiServiceFilter.key && Intrinsics.areEqual(this.name, uiServiceFilter.name) && Intrinsics.areEqual(this.icon, uiServiceFilter.icon) && this.selected == uiServiceFilter.selected && this.featureType == uiServiceFilter.featureType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
