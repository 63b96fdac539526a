/*
 * Observes alert content for the modify-favorite fragment and shows each value through its
 * `showAlert`; values must be `AlertContent`, since the cast is unchecked.
 */
package app.favorites.presentation;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;

import com.welnevo.app.presentation.favorite_pois.ModifyFavoriteFragment;

public final class ModifyFavoriteDataObserver<T> implements Observer {

    public final ModifyFavoriteFragment fragment;

    public ModifyFavoriteDataObserver(ModifyFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        AlertContent resultAlert = (AlertContent) o;
        ModifyFavoriteFragment.showAlert(fragment, resultAlert);
    }
}
