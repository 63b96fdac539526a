/*
 * Stores each list the observed LiveData emits as the fragment's recentSearches, replacing the
 * previous reference; no copy is made.
 */
package app.map.poi;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.map.SearchLocationFragment;

import java.util.ArrayList;

public final class SearchResultObserver<T> implements Observer {
    public final SearchLocationFragment fragment;

    public SearchResultObserver(SearchLocationFragment searchLocationFragment) {
        this.fragment = searchLocationFragment;
    }

    @Override
    public void onChanged(Object obj) {
        this.fragment.recentSearches = (ArrayList) obj;
    }
}
