/*
 * Observes the favorites list and updates the list fragment. An empty or null list shows the
 * empty-state text and hides the `RecyclerView`. A non-empty list does the opposite and replaces
 * the adapter's contents. The value is cast unchecked, so the observer must only be registered on
 * `LiveData` holding `List<FavoritePoi>`.
 */
package app.favorites.presentation;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.favorites.list.FavoritesAdapter;
import app.util.CampaignMediaUtilsKt;

import com.welnevo.app.domain.entities.FavoritePoi;
import com.welnevo.app.presentation.favorite_pois.FavoriteListFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteListObserver<T> implements Observer {

    public final FavoriteListFragment fragment;

    public FavoriteListObserver(FavoriteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        List<FavoritePoi> favLists = (List<FavoritePoi>) o;
        // Null and an empty list are treated the same, so a first emission of null shows the empty
        // state.
        boolean favsEmpty = favLists == null || favLists.isEmpty();
        if (favsEmpty) {
            TextView emptyView = FavoriteListFragment.getBinding(fragment).emptyView;
            Intrinsics.checkNotNullExpressionValue(emptyView, "binding.emptyView");
            CampaignMediaUtilsKt.setVisible(emptyView);
            RecyclerView favoritePoisContainer = FavoriteListFragment.getBinding(fragment).favoritePoisContainer;
            Intrinsics.checkNotNullExpressionValue(favoritePoisContainer, "binding.favoritePoisContainer");
            CampaignMediaUtilsKt.setGone(favoritePoisContainer);
        } else {
            TextView emptyView = FavoriteListFragment.getBinding(fragment).emptyView;
            Intrinsics.checkNotNullExpressionValue(emptyView, "binding.emptyView");
            CampaignMediaUtilsKt.setGone(emptyView);
            RecyclerView favoritePoisContainer = FavoriteListFragment.getBinding(fragment).favoritePoisContainer;
            Intrinsics.checkNotNullExpressionValue(favoritePoisContainer, "binding.favoritePoisContainer");
            CampaignMediaUtilsKt.setVisible(favoritePoisContainer);
            // If the fragment has no adapter yet, the visibility still switches to the list but
            // the items are not updated.
            FavoritesAdapter adapter = fragment.adapter;
            if (adapter != null) {
                Intrinsics.checkNotNullParameter(favLists, "favoritePois");
                // Clearing and adding all items replaces the whole contents;
                // `notifyDataSetChanged` then redraws every row, since no finer change information
                // is kept.
                adapter.items.clear();
                adapter.items.addAll(favLists);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
