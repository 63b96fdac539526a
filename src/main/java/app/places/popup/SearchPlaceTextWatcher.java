/*
 * Watches edits to the place search input and turns the final text into either a prediction
 * request or a cleared selection. Only afterTextChanged acts; the other two callbacks just check
 * their arguments.
 */
package app.places.popup;

import android.text.Editable;
import android.text.TextWatcher;

import com.welnevo.app.presentation.places.widgets.SearchPlaceInput;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPlaceTextWatcher implements TextWatcher {
    public final SearchPlaceInput searchInput;

    public SearchPlaceTextWatcher(SearchPlaceInput searchInput) {
        this.searchInput = searchInput;
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
    }

    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        // Edits are skipped before layout, while the input is disabled, or while its
        // settingSelection flag is set.
        if (this.searchInput.isLaidOut() && this.searchInput.isEnabled() && !this.searchInput.settingSelection) {
            String realSearchTerm = editable.toString();
            // For example, typing "ca" fetches predictions for "ca", while deleting all the text
            // clears the selection by passing null.
            if ((realSearchTerm != null ? realSearchTerm.length() : 0) > 0) {
                this.searchInput.fetchPredictions(realSearchTerm);
            } else {
                this.searchInput.setSelection(null);
            }
        }
    }
}
