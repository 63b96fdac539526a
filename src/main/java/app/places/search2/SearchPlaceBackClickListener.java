/*
 * Back button handler for the place search dialog. It first reports the dialog's result and only
 * then dismisses the dialog.
 */
package app.places.search2;

import android.view.View;

public final class SearchPlaceBackClickListener implements View.OnClickListener {
    public final PlaceSearchDialog presenter;

    public SearchPlaceBackClickListener(PlaceSearchDialog placeSearchDialog) {
        this.presenter = placeSearchDialog;
    }

    public final void onClick(View it) {
        PlaceSearchDialog.dismissWithResult(this.presenter);
        this.presenter.dismiss();
    }
}
