/*
 * Touch handler on the search results that, on every touch event, asks the results' listener to
 * clear them, provided a listener is set.
 */
package app.places.popup;

import android.view.MotionEvent;
import android.view.View;

import com.welnevo.app.presentation.places.widgets.SearchPlaceResults;

public final class SearchResultsTouchListener implements View.OnTouchListener {
    public final SearchPlaceResults results;

    public SearchResultsTouchListener(SearchPlaceResults searchPlaceResults) {
        this.results = searchPlaceResults;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        SearchPlaceResults.Listener listener = this.results.listener;
        if (listener != null) {
            listener.onClear(this.results);
        }
        // Returning false leaves the event unconsumed, so the view still handles it normally.
        return false;
    }
}
