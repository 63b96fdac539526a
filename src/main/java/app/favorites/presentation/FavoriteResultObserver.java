/*
 * Observes alert content and passes each value unchanged to the list fragment's `showAlert`; the
 * value is cast unchecked to `AlertContent`.
 */
package app.favorites.presentation;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;

import com.welnevo.app.presentation.favorite_pois.FavoriteListFragment;

public final class FavoriteResultObserver<T> implements Observer {

    public final FavoriteListFragment fragment;

    public FavoriteResultObserver(FavoriteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        AlertContent alert = (AlertContent) o;
        FavoriteListFragment.showAlert(fragment, alert);
    }
}
