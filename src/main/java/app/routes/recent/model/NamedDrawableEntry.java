/*
 * Holds one drawable together with its name; both final fields are fixed at construction.
 */
package app.routes.recent.model;

import android.graphics.drawable.Drawable;

public final class NamedDrawableEntry {
    public final Drawable drawable;
    public final String name;

    public NamedDrawableEntry(Drawable drawable, String name) {
        this.drawable = drawable;
        this.name = name;
    }
}
