/*
 * Turns a tap on a favorite's popup menu item into a call on the holder's FavoriteActionListener,
 * passing the favorite the menu was opened for. Each of the three known item ids maps to one
 * listener method. Any other id returns false, so the menu system handles it.
 */
package app.favorites.holder;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.welnevo.app.domain.entities.FavoritePoi;
import com.welnevo.welnevo.R;

import app.favorites.presentation.FavoriteActionListener;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final FavoriteViewHolder holder;
    public final FavoritePoi favoritePoi;

    public FavoriteMenuItemListener(FavoriteViewHolder favoriteViewHolder, FavoritePoi favoritePoi) {
        this.holder = favoriteViewHolder;
        this.favoritePoi = favoritePoi;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        FavoriteViewHolder favoriteViewHolder = this.holder;
        FavoritePoi favoritePoi = this.favoritePoi;
        Intrinsics.checkNotNullExpressionValue(menuItem, "item");
        switch (menuItem.getItemId()) {
            default: {
                return false;
            }
            // Plan route forwards the favorite to onPlanRouteClick.
            case R.id.plan_route: {
                FavoriteActionListener routing = favoriteViewHolder.routing;
                if (routing != null) {
                    routing.onPlanRouteClick(favoritePoi);
                    return true;
                }
                return true;
            }
            // The remove item is forwarded to the listener's onAddFavoriteClick.
            case R.id.remove_favorite: {
                FavoriteActionListener routing = favoriteViewHolder.routing;
                if (routing != null) {
                    routing.onAddFavoriteClick(favoritePoi);
                    return true;
                }
                return true;
            }
            // This case label has no body, so it leaves the switch and the edit code below runs;
            // only this id reaches it, because every other case returns.
            case R.id.edit_favorite:
        }
        FavoriteActionListener routing = favoriteViewHolder.routing;
        if (routing != null) {
            routing.onEditFavorite(favoritePoi);
            return true;
        }
        return true;
    }
}
