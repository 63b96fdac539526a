/*
 * Search button handler for the place search dialog. It reads the current text of the search input
 * found inside the given view and submits that text as the query.
 */
package app.places.search2;

import android.text.Editable;
import android.view.View;

import com.welnevo.app.presentation.places.widgets.SearchPlaceInput;

import app.databinding.ViewIds;

public final class SearchPlaceSearchClickListener implements View.OnClickListener {
    public final PlaceSearchDialog presenter;
    public final View view;

    public SearchPlaceSearchClickListener(PlaceSearchDialog placeSearchDialog, View view) {
        this.presenter = placeSearchDialog;
        this.view = view;
    }

    public final void onClick(View it) {
        PlaceSearchDialog placeSearchDialog = this.presenter;
        SearchPlaceInput searchPlaceInput = (SearchPlaceInput) this.view.findViewById(ViewIds.searchEditText);
        Editable text;
        String query;
        // If the input is not found or has no text, a null query is submitted rather than an empty
        // string.
        if (searchPlaceInput != null && (text = searchPlaceInput.getText()) != null) {
            query = text.toString();
        } else {
            query = null;
        }
        PlaceSearchDialog.submitSearchFor(placeSearchDialog, query);
    }
}
