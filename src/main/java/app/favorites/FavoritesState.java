/*
 * Persisted form of the favorites selection, with value equality based only on the selected
 * favorite.
 */
package app.favorites;

import com.welnevo.app.domain.entities.FavoritePoi;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesState {
    public FavoritePoi selectedFavoritePoi;

    public FavoritesState(FavoritePoi selectedFavoritePoi) {
        super();
        this.selectedFavoritePoi = selectedFavoritePoi;
    }

    @Override
    public String toString() {
        return "FavoritesState(selectedFavoritePoi=" + selectedFavoritePoi + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FavoritesState) {
                FavoritesState otherState = (FavoritesState) other;
                // Intrinsics.areEqual treats two null selections as equal, so two empty states
                // compare equal.
                if (Intrinsics.areEqual(selectedFavoritePoi, otherState.selectedFavoritePoi)) {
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
        FavoritePoi poi = this.selectedFavoritePoi;
        // A null selection hashes to 0, which matches the null-safe equality in equals.
        return poi != null ? poi.hashCode() : 0;
    }
}
