/*
 * Immutable value object naming the wanted marker bitmap: a type code plus selected and favorite
 * flags. equals and hashCode both use all three fields, so equal instances hash alike and the
 * object works as a map or cache key. component1 to component3 give positional access in field
 * order.
 */
package app.poi.usecases;

public final class PoiBitmapParams {
    public final int type;
    public final boolean selected;
    public final boolean favorite;

    public PoiBitmapParams(int type, boolean selected, boolean favorite) {
        this.type = type;
        this.selected = selected;
        this.favorite = favorite;
    }

    public final int component1() {
        return this.type;
    }

    public final boolean component2() {
        return this.selected;
    }

    public final boolean component3() {
        return this.favorite;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PoiBitmapParams)) {
                return false;
            }
            PoiBitmapParams poiBitmapParams = (PoiBitmapParams) obj;
            // All three fields must match; the identity check above skips the comparison when both
            // references are the same instance.
            if (!(this.type == poiBitmapParams.type && this.selected == poiBitmapParams.selected && this.favorite == poiBitmapParams.favorite)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold: type=2, selected=true and favorite=false give (2*31+1)*31+0 =
        // 1953.
        int i = this.type * 31;
        int selectedHash = this.selected ? 1 : 0;
        int i3 = (i + selectedHash) * 31;
        int favoriteHash = this.favorite ? 1 : 0;
        return i3 + favoriteHash;
    }

    @Override
    public String toString() {
        // Produces text like GetPoiBitmapParams(type=2, selected=true, favorite=false).
        StringBuilder builder = new StringBuilder("GetPoiBitmapParams(type=");
        builder.append(this.type);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(", favorite=");
        builder.append(this.favorite);
        builder.append(")");
        return builder.toString();
    }
}
