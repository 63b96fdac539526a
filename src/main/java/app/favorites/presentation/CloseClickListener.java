/*
 * Click listener that dismisses the edit-favorite dialog it holds, without saving and without
 * calling the target fragment.
 */
package app.favorites.presentation;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

    public final EditFavoriteDialog fragment;

    public CloseClickListener(EditFavoriteDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.dismiss();
    }
}
