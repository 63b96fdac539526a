/*
 * Shows the user's favorite places in a RecyclerView, one FavoriteViewHolder per row. Rows are
 * inflated from the favorites item layout. Each bind fills the alias label and place view from the
 * FavoritePoi at that position and sets a click listener that opens the row's action menu. The
 * action listener is read from the routing field when a holder is created, so it must be set
 * before rows are first created.
 */
package app.favorites.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.app.domain.entities.CustomPlace;
import com.welnevo.app.domain.entities.FavoritePoi;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

import app.favorites.holder.FavoriteClickListener;
import app.favorites.holder.FavoriteViewHolder;
import app.favorites.presentation.FavoriteActionListener;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesAdapter extends RecyclerView.Adapter {
    /**
     * Holders copy this when they are created and keep that copy, so a holder created while it is
     * null keeps a null listener even if it is set later.
     */
    public FavoriteActionListener routing;
    public final Context context;
    /**
     * The list the adapter renders; getItemCount and onBindViewHolder read it directly, so its
     * positions are the adapter positions.
     */
    public final List<FavoritePoi> items;

    public FavoritesAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the root's layout params are resolved.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_favorite_pois, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        FavoriteViewHolder favoriteViewHolder = new FavoriteViewHolder(view, this.context, this.routing);
        return favoriteViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(favoriteViewHolder, "holder");
        FavoritePoi favoritePoi = this.items.get(n);
        Intrinsics.checkNotNullParameter(favoritePoi, "item");
        favoriteViewHolder.aliasLabel.setText(favoritePoi.getName());
        // The favorite's name is shown twice, in the alias label and as the place's name; the
        // fourth CustomPlace argument is passed as null.
        favoriteViewHolder.placeView.setPlace(new CustomPlace(favoritePoi.getId(), favoritePoi.getName(), favoritePoi.getAddress(), null, favoritePoi.getLocation()));
        // A new listener is set on every bind, so a recycled holder always opens the menu for the
        // favorite it now shows and not for the one it showed before.
        favoriteViewHolder.placeView.setOnClickListener(new FavoriteClickListener(favoriteViewHolder, favoritePoi));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
