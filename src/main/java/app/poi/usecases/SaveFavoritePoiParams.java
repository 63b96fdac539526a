/*
 * Immutable input for SaveFavoritePoiUseCase, pairing the owning user id with the FavoritePoi to
 * store. Equality and hashing cover both fields and accept nulls, so the poi's own equals and
 * hashCode decide how two params with the same user compare.
 */
package app.poi.usecases;

import com.welnevo.app.domain.entities.FavoritePoi;

public final class SaveFavoritePoiParams {
    public final String userId;
    public final FavoritePoi poi;

    public SaveFavoritePoiParams(String userId, FavoritePoi poi) {
        this.userId = userId;
        this.poi = poi;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SaveFavoritePoiParams)) {
                return false;
            }
            SaveFavoritePoiParams saveFavoritePoiParams = (SaveFavoritePoiParams) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userId, saveFavoritePoiParams.userId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.poi, saveFavoritePoiParams.poi)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String user = this.userId;
        int i = 0;
        // A null userId or poi contributes 0, so userId null with poi null hashes to 0.
        int hashCode = (user != null ? user.hashCode() : 0) * 31;
        FavoritePoi favoritePoi = this.poi;
        if (favoritePoi != null) {
            i = favoritePoi.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The poi is printed through its own toString, and null fields print as "null".
        StringBuilder builder = new StringBuilder("SaveFavoritePoi_Params(userId=");
        builder.append(this.userId);
        builder.append(", poi=");
        builder.append(this.poi);
        builder.append(")");
        return builder.toString();
    }
}
