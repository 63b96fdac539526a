/*
 * Holds one product entry for display: a required id and name and an optional icon, compared and
 * hashed by all three.
 */
package app.map.entities;

import android.graphics.Bitmap;

import util.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class UiProduct {
    public final Bitmap icon;
    public final String id;
    public final String name;

    /**
     * id and name are checked for null, the icon is not. A null icon is valid and counts as equal
     * only to another null icon.
     */
    public UiProduct(String id, String name, Bitmap icon) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiProduct) {
                UiProduct uiProduct = (UiProduct) obj;
                if (Intrinsics.areEqual(this.id, uiProduct.id) && Intrinsics.areEqual(this.name, uiProduct.name) && Intrinsics.areEqual(this.icon, uiProduct.icon)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes idHash*31*31 + nameHash*31 + iconHash step by step, with 0 standing in for a null
     * icon.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        int i = 0;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        Bitmap icon = this.icon;
        if (icon != null) {
            i = icon.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        // Prints id, name and icon in order; a missing icon shows as "null".
        StringBuilder sb = StringBuilderHelper.newBuilder("UiProduct(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(")");
        return sb.toString();
    }
}
