package app.favorites.presentation;

import com.welnevo.app.domain.entities.FavoritePoi;

/**
 * Callbacks for the actions on a favorite: plan a route to it, edit it, or open it in the
 * add/remove favourite screen.
 */
public interface FavoriteActionListener {
    void onPlanRouteClick(FavoritePoi favoritePoi);
    void onEditFavorite(FavoritePoi favoritePoi);
    void onAddFavoriteClick(FavoritePoi favoritePoi);
}
