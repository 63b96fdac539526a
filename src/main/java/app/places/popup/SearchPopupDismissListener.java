/*
 * Once the suggestion popup is dismissed, this detaches the popup's content view and drops the
 * input's reference to it.
 */
package app.places.popup;

import android.widget.PopupWindow;

import com.welnevo.app.presentation.places.widgets.SearchPlaceInput;

public final class SearchPopupDismissListener implements PopupWindow.OnDismissListener {
    public final SearchPlaceInput searchInput;

    public SearchPopupDismissListener(SearchPlaceInput searchPlaceInput) {
        this.searchInput = searchPlaceInput;
    }

    public final void onDismiss() {
        PopupWindow popupWindow = this.searchInput.popupWindow;
        // The popup may already be gone, so the content is cleared only when one exists. The field
        // is nulled either way.
        if (popupWindow != null) {
            popupWindow.setContentView(null);
        }
        this.searchInput.popupWindow = null;
    }
}
