/*
 * Observes a one-shot event and, on each emission, calls `access$dismissEditDialog` on the list
 * fragment; the event's payload is never read.
 */
package app.favorites.presentation;

import androidx.lifecycle.Observer;

import app.livedata.event.Event;

import com.welnevo.app.presentation.favorite_pois.FavoriteListFragment;

import kotlin.Unit;

public final class FavoriteListRefreshObserver<T> implements Observer {

    public final FavoriteListFragment fragment;

    public FavoriteListRefreshObserver(FavoriteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Event<Unit> event = (Event<Unit>) o;
        FavoriteListFragment.access$dismissEditDialog(fragment);
    }
}
