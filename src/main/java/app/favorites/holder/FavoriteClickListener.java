/*
 * Opens a popup menu of actions for one favorite when its place view is tapped. The menu is built
 * with a themed context, anchored to the holder's place view, and handed a
 * FavoriteMenuItemListener bound to the same holder and favorite, so the chosen item is forwarded
 * to that holder's action listener.
 */
package app.favorites.holder;

import android.os.Build;
import android.view.View;
import android.widget.PopupMenu;

import com.welnevo.app.domain.entities.FavoritePoi;
import com.welnevo.app.presentation.places.widgets.CustomPlaceView;
import com.welnevo.welnevo.R;

public final class FavoriteClickListener implements View.OnClickListener {
    public final FavoriteViewHolder holder;
    public final FavoritePoi favoritePoi;

    public FavoriteClickListener(FavoriteViewHolder favoriteViewHolder, FavoritePoi favoritePoi) {
        this.holder = favoriteViewHolder;
        this.favoritePoi = favoritePoi;
    }

    @Override
    public final void onClick(View view) {
        FavoriteViewHolder favoriteViewHolder = this.holder;
        CustomPlaceView placeView = favoriteViewHolder.placeView;
        FavoritePoi favoritePoi = this.favoritePoi;
        if (favoriteViewHolder == null) throw null;
        // Wrapping the holder's context in the popup menu style is what makes the menu use that
        // theme instead of the plain activity theme.
        androidx.appcompat.view.ContextThemeWrapper themedContext = new androidx.appcompat.view.ContextThemeWrapper(favoriteViewHolder.context, R.style.popupMenuStyle);
        PopupMenu popupMenu = new PopupMenu(themedContext, placeView);
        popupMenu.getMenuInflater().inflate(R.menu.favorite_popup_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new FavoriteMenuItemListener(favoriteViewHolder, favoritePoi));
        if (Build.VERSION.SDK_INT >= 23) {
            // 8388613 is Gravity.END (0x800005), so the menu lines up with the end edge of the
            // anchor; PopupMenu.setGravity only exists from API 23, hence the version check.
            popupMenu.setGravity(8388613);
        }
        popupMenu.show();
    }
}
