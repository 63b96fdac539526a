/*
 * Reacts to focus changes of the place search input. Gaining focus reruns its input change
 * handling, and losing focus hides the suggestions.
 */
package app.places.popup;

import android.view.View;

import com.welnevo.app.presentation.places.widgets.SearchPlaceInput;

public final class SearchInputFocusListener implements View.OnFocusChangeListener {
    public final SearchPlaceInput searchInput;

    public SearchInputFocusListener(SearchPlaceInput searchPlaceInput) {
        this.searchInput = searchPlaceInput;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        // Focus events that arrive before the view is laid out are ignored.
        if (this.searchInput.isLaidOut()) {
            if (hasFocus) {
                SearchPlaceInput.onInputChanged(this.searchInput);
            } else {
                SearchPlaceInput.hideSuggestionsOf(this.searchInput);
            }
        }
    }
}
