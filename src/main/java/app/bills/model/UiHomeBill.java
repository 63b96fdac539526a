/*
 * Holds an id, a type id, a title, an optional drawable and an amount as one immutable value. The
 * four strings are required and the drawable may be null. equals, hashCode and toString all take
 * in all five fields. So the drawable's own equals and hashCode decide whether two otherwise
 * identical instances match.
 */
package app.bills.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class UiHomeBill {
    /**
     * The id.
     */
    public final String id;
    /**
     * The typeId.
     */
    public final String typeId;
    /**
     * The title.
     */
    @NonNull
    public final String title;
    /**
     * The drawable.
     */
    public final Drawable drawable;
    /**
     * The amount.
     */
    @NonNull
    public final String amount;
    /**
     * Creates the item with the given values.
     *
     * @param id       the id.
     * @param typeId   the typeId.
     * @param title    the title.
     * @param drawable the drawable.
     * @param amount   the amount.
     */
    public UiHomeBill(@NonNull final String id, @NonNull final String typeId, @NonNull final String title, @Nullable final Drawable drawable, @NonNull final String amount) {
        super();
        // A null in any of the four strings throws here; the drawable alone is left unchecked.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(typeId, "typeId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.id = id;
        this.typeId = typeId;
        this.title = title;
        this.drawable = drawable;
        this.amount = amount;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this != other) {
            if (other instanceof UiHomeBill) {
                UiHomeBill homeBill = (UiHomeBill)other;
                // A Drawable that does not override equals compares by reference, so two instances
                // holding separately created drawable objects are unequal even when every string
                // matches.
                if (Intrinsics.areEqual(this.id, homeBill.id) && Intrinsics.areEqual(this.typeId, homeBill.typeId) && Intrinsics.areEqual(this.title, homeBill.title) && Intrinsics.areEqual(this.drawable, homeBill.drawable) && Intrinsics.areEqual(this.amount, homeBill.amount)) {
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
        String value = this.id;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.typeId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.title;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        Drawable drawable = this.drawable;
        // A null drawable contributes 0, the same as a null string field would.
        result = (result + (drawable != null ? drawable.hashCode() : 0)) * 31;
        value = this.amount;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The drawable is printed through its own toString, which gives "drawable=null" when none
        // was supplied.
        builder.append("UiHomeBill(id=")
                .append(this.id)
                .append(", typeId=")
                .append(this.typeId)
                .append(", title=")
                .append(this.title)
                .append(", drawable=")
                .append(this.drawable)
                .append(", amount=")
                .append(this.amount)
                .append(")");
        return builder.toString();
    }
}
