/*
 * Describes one orderable item: a required title, an optional drawable and a required GasType, all
 * three compared and hashed together.
 */
package app.bills.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class UiOrderItem {
    /**
     * The title.
     */
    @NonNull
    public final String title;
    /**
     * The drawable.
     */
    @Nullable
    public final Drawable drawable;
    /**
     * The gas type.
     */
    @NonNull
    public final GasType type;
    /**
     * Creates the item with the given values.
     *
     * @param title    the title.
     * @param drawable the drawable.
     * @param type     the gas type.
     */
    public UiOrderItem(@NonNull final String title, @Nullable final Drawable drawable, @NonNull final GasType type) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        // The drawable is the only field that is allowed to be null.
        Intrinsics.checkNotNullParameter(type, "type");
        this.title = title;
        this.drawable = drawable;
        this.type = type;
    }
    @Override
    public boolean equals(@Nullable final Object other) {
        if (this != other) {
            if (other instanceof UiOrderItem) {
                UiOrderItem orderItem = (UiOrderItem)other;
                // GasType is an enum, so comparing the type amounts to checking that both refer to
                // the same constant.
                if (Intrinsics.areEqual(this.title, orderItem.title) && Intrinsics.areEqual(this.drawable, orderItem.drawable) && Intrinsics.areEqual(this.type, orderItem.type)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
    @Override
    public int hashCode() {
        String value = this.title;
        int result = (value != null ? value.hashCode() : 0) * 31;
        Drawable drawable = this.drawable;
        result = (result + (drawable != null ? drawable.hashCode() : 0)) * 31;
        GasType gasType = this.type;
        // An enum's hashCode is identity-based, so this result can differ between process runs,
        // unlike the string hashes; it should not be stored or persisted.
        return result + (gasType != null ? gasType.hashCode() : 0);
    }
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The type prints as the enum constant name, for example type=BULK_PROPANE.
        builder.append("UiOrderItem(title=").append(this.title).append(", drawable=").append(this.drawable).append(", type=").append(this.type).append(")");
        return builder.toString();
    }
}
