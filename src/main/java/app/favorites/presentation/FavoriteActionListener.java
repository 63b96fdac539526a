package app.favorites.presentation;

import com.welnevo.app.domain.entities.FavoritePoi;

/**
 * Callbacks for the actions on a favorite: select, edit or remove.
 */
public interface FavoriteActionListener {
    void onFavoriteSelected(FavoritePoi selectedPoi);
    void onEdit(FavoritePoi favoritePoi);
    void onRemove(FavoritePoi favoritePoi);
}
