/*
 * Models a filter category with its feature type, title, optional icon, a list of integer filters,
 * the UI filters shown under it and a collapsed flag. The constructor applies defaults chosen by a
 * bit mask before null-checking. equals, hashCode and toString cover all six fields in the same
 * order, like a data class.
 */
package app.filter.model;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilterCategory {

    public final int featureType;

    public final String title;

    public final Bitmap icon;

    /**
     * This list, uiServiceFilters and collapsed are all mutable and all feed equals and hashCode,
     * so changing any of them changes the hash; don't mutate a category while it sits in a
     * hash-based set or map.
     */
    public List<Integer> filters;

    public ArrayList<UiServiceFilter> uiServiceFilters;

    public boolean collapsed;

    // bits of defaultsMask select defaults: 0x10 a new uiServiceFilters list, 0x20 collapsed = true
    public FilterCategory(int featureType, String title, Bitmap icon, List filters, ArrayList uiServiceFilters, boolean collapsed, int defaultsMask) {
        ArrayList<UiServiceFilter> serviceFilters;
        // Example: mask 0x30 replaces uiServiceFilters with a new empty list and forces collapsed
        // to true; mask 0 keeps both arguments as given.
        if ((defaultsMask & 0x10) != 0) {
            serviceFilters = new ArrayList<>();
        } else {
            serviceFilters = uiServiceFilters;
        }
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(filters, "filters");
        // The check runs on the chosen list, so a null uiServiceFilters argument is accepted when
        // bit 0x10 supplies the default.
        Intrinsics.checkNotNullParameter(serviceFilters, "uiServiceFilters");
        // Bit 0x20 can only force true; with it clear the collapsed argument is used unchanged.
        boolean isCollapsed = (defaultsMask & 0x20) != 0 ? true : collapsed;
        this.featureType = featureType;
        this.title = title;
        this.icon = icon;
        this.filters = filters;
        this.uiServiceFilters = serviceFilters;
        this.collapsed = isCollapsed;
    }

    @Override
    public String toString() {
        StringBuilder J = new StringBuilder("UiFilterCategory(featureType=");
        J.append(this.featureType);
        J.append(", title=");
        J.append(this.title);
        J.append(", icon=");
        J.append(this.icon);
        J.append(", filters=");
        J.append(this.filters);
        J.append(", uiServiceFilters=");
        J.append(this.uiServiceFilters);
        J.append(", collapsed=");
        J.append(this.collapsed);
        J.append(")");
        return J.toString();
    }

    @Override
    public int hashCode() {
        int i = this.featureType * 31;
        String str = this.title;
        // Each step multiplies the running total by 31 before adding the next field's hash, with
        // null fields adding 0, so with featureType 1 the first term is already 31.
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        Bitmap bitmap = this.icon;
        int hashCode2 = (hashCode + (bitmap != null ? bitmap.hashCode() : 0)) * 31;
        List<Integer> list = this.filters;
        int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        ArrayList<UiServiceFilter> arrayList = this.uiServiceFilters;
        int hashCode4 = (hashCode3 + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        boolean z = this.collapsed;
        int i3 = z ? 1 : 0;
        return hashCode4 + i3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FilterCategory) {
                FilterCategory filterCategory = (FilterCategory) obj;
                // Lists are compared by their own equals, so two categories holding the same
                // filters in a different order are unequal.
                if (this.featureType == filterCategory.featureType && Intrinsics.areEqual(this.title, filterCategory.title) && Intrinsics.areEqual(this.icon, filterCategory.icon) && Intrinsics.areEqual(this.filters, filterCategory.filters) && Intrinsics.areEqual(this.uiServiceFilters, filterCategory.uiServiceFilters) && this.collapsed == filterCategory.collapsed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
