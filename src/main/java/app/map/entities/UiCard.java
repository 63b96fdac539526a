/*
 * Holds one card entry for display: a required id and name plus an optional icon bitmap, with
 * value equality over all three.
 */
package app.map.entities;

import android.graphics.Bitmap;

import util.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class UiCard {
    public final Bitmap icon;
    public final String id;
    public final String name;

    /**
     * The icon is not null-checked, so it may be null. equals compares two null icons as equal,
     * and hashCode counts a null icon as 0.
     */
    public UiCard(String id, String name, Bitmap icon) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiCard) {
                UiCard uiCard = (UiCard) obj;
                if (Intrinsics.areEqual(this.id, uiCard.id) && Intrinsics.areEqual(this.name, uiCard.name) && Intrinsics.areEqual(this.icon, uiCard.icon)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is idHash*31*31 + nameHash*31 + iconHash, folded step by step. With no icon, the
     * last term is 0.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        int iconHash = 0;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        Bitmap icon = this.icon;
        if (icon != null) {
            iconHash = icon.hashCode();
        }
        return result + iconHash;
    }

    @Override
    public String toString() {
        // A null icon prints as "null"; the id and name are always present.
        StringBuilder sb = StringBuilderHelper.newBuilder("UiCard(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(")");
        return sb.toString();
    }
}
