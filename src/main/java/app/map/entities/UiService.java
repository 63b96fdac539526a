/*
 * Immutable value object pairing a service's id and name with its icon bitmap, with equals,
 * hashCode and toString over all three fields.
 */
package app.map.entities;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class UiService {

    public final String id;

    public final String name;

    /**
     * Takes part in equality and hashing through the Bitmap's own equals and hashCode, so two
     * services with equal id and name still differ if their Bitmap objects are not equal by
     * Bitmap.equals.
     */
    public final Bitmap icon;

    public UiService(
            String id,
            String name,
            Bitmap icon
    ) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UiService)) return false;
        UiService another = (UiService) other;
        return Intrinsics.areEqual(this.id, another.id) &&
                Intrinsics.areEqual(this.name, another.name) &&
                Intrinsics.areEqual(this.icon, another.icon);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // The icon is rendered through Bitmap's own toString, not from its pixel content.
        return "UiService(id=" + this.id + ", name=" + this.name + ", icon=" + this.icon + ")";
    }
}
