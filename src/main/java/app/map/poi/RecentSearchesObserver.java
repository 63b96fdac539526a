/*
 * Replaces the fragment's recent-search adapter items with each new list and redraws them. While
 * the fragment's adapter is null, updates are dropped.
 */
package app.map.poi;

import androidx.lifecycle.Observer;
import com.welnevo.app.presentation.map.SearchLocationFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.places.search.RecentSearchAdapter;

public final class RecentSearchesObserver<T> implements Observer {
    public final SearchLocationFragment fragment;

    public RecentSearchesObserver(SearchLocationFragment searchLocationFragment) {
        this.fragment = searchLocationFragment;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        RecentSearchAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            // A null list throws here, before the adapter's items are cleared.
            Intrinsics.checkNotNullExpressionValue(list, "recentSearches");
            Intrinsics.checkNotNullParameter(list, "searches");
            // Clearing and then adding replaces the whole content. notifyDataSetChanged then
            // redraws every row, since no finer change is reported.
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
