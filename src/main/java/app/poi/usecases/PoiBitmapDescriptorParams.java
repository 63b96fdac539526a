/*
 * Mutable holder for a marker type code and its selected and favorite flags. There is no explicit
 * constructor, so the fields start at 0 and false and are assigned directly. equals returns true
 * for the same instance, or for another instance whose three fields all match.
 */
package app.poi.usecases;

public final class PoiBitmapDescriptorParams {
    public int type;
    public boolean selected;
    public boolean favorite;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PoiBitmapDescriptorParams)) {
                return false;
            }
            PoiBitmapDescriptorParams poiBitmapDescriptorParams = (PoiBitmapDescriptorParams) obj;
            if (poiBitmapDescriptorParams.type != type || poiBitmapDescriptorParams.selected != selected || poiBitmapDescriptorParams.favorite != favorite) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ((0 * 31) + 0) * 31 + 0;
    }

    @Override
    public String toString() {
        return "GetPoiBitmapDescriptorParams(type=0, selected=false, favorite=false)";
    }
}
