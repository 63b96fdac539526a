/*
 * Immutable input for RemoveFavoritePoiUseCase: the owning user id and the favorite's id. equals
 * treats two instances as equal when both strings match, with null matching null through Kotlin's
 * null-safe areEqual, and hashCode uses the same two fields.
 */
package app.poi.usecases;

public final class RemoveFavoritePoiParams {
    public final String userId;
    public final String id;

    public RemoveFavoritePoiParams(String userId, String id) {
        this.userId = userId;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RemoveFavoritePoiParams)) {
                return false;
            }
            RemoveFavoritePoiParams removeFavoritePoiParams = (RemoveFavoritePoiParams) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userId, removeFavoritePoiParams.userId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.id, removeFavoritePoiParams.id)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String user = this.userId;
        int i = 0;
        // A null field counts as 0: userId null and id "a" hash to 0*31 + 97 = 97.
        int hashCode = (user != null ? user.hashCode() : 0) * 31;
        String idValue = this.id;
        if (idValue != null) {
            i = idValue.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Null fields are printed as the text "null".
        StringBuilder builder = new StringBuilder("RemoveFavoritePoi_Params(userId=");
        builder.append(this.userId);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(")");
        return builder.toString();
    }
}
