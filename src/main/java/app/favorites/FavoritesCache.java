package app.favorites;

import com.welnevo.app.domain.entities.FavoritePoi;

import java.util.List;

/**
 * Favorites are kept per user id. A call with a different user id reloads that user's stored list.
 */
public interface FavoritesCache {
    List<FavoritePoi> getFavorites(String userId);

    void renameFavorite(String userId, String favoritePoiId, String newName);

    FavoritePoi getSelectedFavorite();

    void removeFavorite(String userId, String favoritePoiId);

    void putFavorite(String userId, FavoritePoi favoritePoi);

    void setSelectedFavorite(FavoritePoi selectedFavorite);

    void clear();
}
