/*
 * Dialog for renaming a favorite. The caller sets the public `favoritePoi` field before showing
 * it; the dialog shows the current name in a text field and keeps the favorite across recreation
 * through the saved-instance bundle. The close button dismisses it through `CloseClickListener`.
 * The save button delegates to `SaveClickListener`, which hands the new name to the target
 * fragment. The layout is drawn behind a transparent status bar with dark icons where the platform
 * supports that.
 */
package app.favorites.presentation;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.databinding.ViewIds;

import com.welnevo.app.domain.entities.FavoritePoi;
import com.welnevo.welnevo.R;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class EditFavoriteDialog extends DialogFragment {

    public ViewGroup mainContainer;
    /**
     * Must be set by the caller before the first `onViewCreated`; if it is null, the name field
     * starts empty and a save notifies no one.
     */
    public FavoritePoi favoritePoi;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();
        if (window != null) {
            Intrinsics.checkNotNullExpressionValue(window, "window");
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // Window animation style applied to this dialog's window only.
                attributes.windowAnimations = R.style.dialogAnimation;
            }
            // `ADJUST_PAN` shifts the window so the focused field stays visible above the
            // keyboard, and `STATE_VISIBLE` opens the keyboard as soon as the dialog appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.dialogfragment_edit_favorites, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Same key as the restore in `onViewCreated`; the two must stay identical or the favorite
        // is lost on recreation.
        outState.putParcelable("CURRENT_FAV_POI", this.favoritePoi);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // The restore has to happen before the name field is filled below, otherwise a
            // recreated dialog shows an empty name. If the bundle lacks the key, `favoritePoi`
            // becomes null.
            this.favoritePoi = savedInstanceState.getParcelable("CURRENT_FAV_POI");
        }
        ConstraintLayout editFavNameContainer = view.findViewById(ViewIds.editFavNameContainer);
        Intrinsics.checkNotNullExpressionValue(editFavNameContainer, "view.editFavNameContainer");
        this.mainContainer = editFavNameContainer;
        View titleBar = view.findViewById(ViewIds.titleBar);
        Intrinsics.checkNotNullExpressionValue(titleBar, "view.titleBar");
        TextView screenTitle = titleBar.findViewById(ViewIds.screenTitle);
        Intrinsics.checkNotNullExpressionValue(screenTitle, "view.titleBar.screenTitle");
        screenTitle.setText(getString(R.string.favorites));
        TextInputEditText nameEditText = view.findViewById(ViewIds.nameEditText);
        // A null favorite leaves the field empty.
        nameEditText.setText(favoritePoi != null ? favoritePoi.getName() : null);
        View titleBarView = view.findViewById(ViewIds.titleBar);
        Intrinsics.checkNotNullExpressionValue(titleBarView, "view.titleBar");
        ImageButton closeButton = titleBarView.findViewById(ViewIds.closeButton);
        if (closeButton != null) {
            closeButton.setOnClickListener(new CloseClickListener(this));
        }
        Button saveEditionButton = view.findViewById(ViewIds.saveEditionButton);
        if (saveEditionButton != null) {
            // The listener gets the dialog's root view so that it can find `nameEditText` again
            // when the button is clicked.
            saveEditionButton.setOnClickListener(new SaveClickListener(this, view));
        }
        // Lay the content out behind the status bar
        ViewGroup container = this.mainContainer;
        // Cannot be null here, since it was assigned above from a checked non-null lookup; the
        // check only guards the field access.
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainContainer");
        }
        // Lets the content extend under the status bar while keeping the layout stable when system
        // bars change.
        container.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        int currentVersion = Build.VERSION.SDK_INT;
        // The light-status-bar flag and transparent status bar colour are only applied on API 23
        // (M) and later; older devices keep the previous flags.
        if (currentVersion >= Build.VERSION_CODES.M) {
            // Dark status bar icons on a transparent status bar
            container = this.mainContainer;
            if (container == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainContainer");
            }
            // ORs the new flag into the current value so that the two flags set above are kept.
            container.setSystemUiVisibility(container.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
