/*
 * Observes a one-shot event and, on every emission, calls `access$hideKeyboardAndGoBack` on the
 * modify-favorite fragment; the event is cast but its payload is not used.
 */
package app.favorites.presentation;

import androidx.lifecycle.Observer;

import app.livedata.event.Event;

import com.welnevo.app.presentation.favorite_pois.ModifyFavoriteFragment;

import kotlin.Unit;

public final class ModifyFavoriteStatusObserver<T> implements Observer {

    public final ModifyFavoriteFragment fragment;

    public ModifyFavoriteStatusObserver(ModifyFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Event<Unit> event = (Event<Unit>) o;
        ModifyFavoriteFragment.access$hideKeyboardAndGoBack(fragment);
    }
}
