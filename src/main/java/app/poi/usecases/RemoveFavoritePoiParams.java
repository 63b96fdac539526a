package app.poi.usecases;

/**
 * Names which favorite to remove for which user. Either field may be null.
 */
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
            if (!x1.n.c.h.a(this.userId, removeFavoritePoiParams.userId) || !x1.n.c.h.a(this.id, removeFavoritePoiParams.id)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String user = this.userId;
        int i = 0;
        int hashCode = (user != null ? user.hashCode() : 0) * 31;
        String idValue = this.id;
        if (idValue != null) {
            i = idValue.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = v.d.b.a.a.y("RemoveFavoritePoi_Params(userId=");
        builder.append(this.userId);
        builder.append(", id=");
        return v.d.b.a.a.r(builder, this.id, ")");
    }
}
