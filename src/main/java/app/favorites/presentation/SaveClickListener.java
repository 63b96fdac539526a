/*
 * Handles the save button of the edit-favorite dialog. It reads the typed name and reports it to
 * the dialog's target fragment through `EditFavoriteListener`. An empty name is reported as an
 * error and keeps the dialog open.
 */
package app.favorites.presentation;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.databinding.ViewIds;

import com.welnevo.app.domain.entities.FavoritePoi;
import com.welnevo.welnevo.R;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class SaveClickListener implements View.OnClickListener {

    public final EditFavoriteDialog fragment;
    /**
     * The dialog's root view, used to find the name field at click time.
     */
    public final View view;

    public SaveClickListener(EditFavoriteDialog fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        TextInputEditText nameEditText = view.findViewById(ViewIds.nameEditText);
        Intrinsics.checkNotNullExpressionValue(nameEditText, "view.nameEditText");
        String name = String.valueOf(nameEditText.getText());
        Fragment target = fragment.getTargetFragment();
        // A target that is missing or does not implement the listener makes the click do nothing,
        // and the dialog is not dismissed.
        if (target instanceof EditFavoriteListener) {
            // Only an empty string is rejected: a name of two spaces has length 2 and is accepted
            // as is.
            if (name.length() > 0) {
                FavoritePoi favoritePoi = fragment.favoritePoi;
                if (favoritePoi != null) {
                    ((EditFavoriteListener) target).onFavoriteEdited(fragment.getTargetRequestCode(), favoritePoi, name);
                }
                // Dismisses even when `favoritePoi` is null, in which case no edit is reported.
                fragment.dismiss();
            } else {
                String errorMessage = fragment.getString(R.string.error_enter_name);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.error_enter_name)");
                ((EditFavoriteListener) target).showError(errorMessage);
            }
        }
    }
}
