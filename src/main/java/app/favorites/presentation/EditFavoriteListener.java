/*
 * Implemented by the edit dialog's target fragment to receive a new name or an error message.
 */
package app.favorites.presentation;

import com.welnevo.app.domain.entities.FavoritePoi;

public interface EditFavoriteListener {
    /**
     * `favRequestCode` is the dialog's target request code, so the receiver can tell which request
     * the edit belongs to.
     */
    void onFavoriteEdited(int favRequestCode, FavoritePoi favoritePoi, String newName);

    void showError(String error);
}
