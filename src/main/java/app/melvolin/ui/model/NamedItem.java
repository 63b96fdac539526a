/*
 * Holds an id and name pair. Equality and hashing use both fields, while toString prints only the
 * name.
 */
package app.melvolin.ui.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI model for a simple id/name item.
 */
public final class NamedItem {
    public final String id;
    public final String name;

    public NamedItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        // Items with equal names but different ids print the same, and a null name makes this
        // return null.
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedItem)) {
            return false;
        }
        NamedItem that = (NamedItem) obj;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name);
    }

    @Override
    public int hashCode() {
        // Example: id "a" (hash 97) and name "b" (hash 98) give 31*97 + 98 = 3105, and null fields
        // count as 0.
        int idHash = this.id != null ? this.id.hashCode() : 0;
        int nameHash = this.name != null ? this.name.hashCode() : 0;
        return 31 * idHash + nameHash;
    }
}
