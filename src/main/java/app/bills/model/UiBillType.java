/*
 * Pairs a required bill type id with its required display name, using value equality over both
 * fields; toString returns only the name.
 */
package app.bills.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class UiBillType {
    /**
     * The id.
     */
    public final String id;
    /**
     * The name.
     */
    public final String name;
    /**
     * Creates the item with the given values.
     *
     * @param id   the id.
     * @param name the name.
     */
    public UiBillType(@NonNull final String id, @NonNull final String name) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    @NonNull
    public String toString() {
        // Returning just the name lets any view that renders items through toString, such as an
        // ArrayAdapter, display the type name directly.
        return this.name;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this != other) {
            if (other instanceof UiBillType) {
                UiBillType billType = (UiBillType)other;
                if (Intrinsics.areEqual(this.id, billType.id) && Intrinsics.areEqual(this.name, billType.name)) {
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
        // For example, id "a" (hash 97) and name "b" (hash 98) give 97 × 31 + 98 = 3105.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.name;
        return result + (value != null ? value.hashCode() : 0);
    }
}
