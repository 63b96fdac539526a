/*
 * LiveData observer of a SearchLocationFragment. Branch 0, on a true error flag, forgets the
 * selected place and empties the destination field. Branch 1 shows the recent searches layout or
 * makes it invisible. Branch 2 shows or dismisses the progress indicator.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.util.CampaignMediaUtilsKt;
import app.databinding2.SearchContentBinding;
import com.welnevo.app.presentation.map.SearchLocationFragment;

/* Observer of the search location screen: 0 clears the selection on error, 1 toggles recent searches, 2 the progress. */
public final class SearchLocationObserver<T> implements Observer<T> {
    /**
     * Only 0, 1 and 2 are handled; other values throw a NullPointerException on the first change.
     */
    public final int classId;
    public final Object target;

    public SearchLocationObserver(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(T t) {
        switch (this.classId) {
            case 0:
                Boolean error = (Boolean) t;
                // A false flag leaves both the selection and the field untouched.
                if (error.booleanValue()) {
                    SearchLocationFragment searchLocationFragment = (SearchLocationFragment) this.target;
                    // selectedPlace is cleared together with the field text, so after an error
                    // neither one holds the old destination.
                    searchLocationFragment.selectedPlace = null;
                    ((SearchContentBinding) searchLocationFragment.getBinding()).destinationPointEditText.setText("");
                    return;
                }
                return;
            case 1:
                Boolean thereAreRecentSearches = (Boolean) t;
                if (thereAreRecentSearches.booleanValue()) {
                    LinearLayout linearLayout = SearchLocationFragment.getBinding((SearchLocationFragment) this.target).recentSearchesLayout;
                    CampaignMediaUtilsKt.setVisible(linearLayout);
                    return;
                }
                LinearLayout linearLayout2 = SearchLocationFragment.getBinding((SearchLocationFragment) this.target).recentSearchesLayout;
                // Invisible rather than gone keeps the layout's space, so the views below do not
                // shift when recent searches disappear.
                CampaignMediaUtilsKt.setInvisible(linearLayout2);
                return;
            case 2:
                Boolean progress = (Boolean) t;
                // true shows the progress indicator and false dismisses it.
                if (progress.booleanValue()) {
                    SearchLocationFragment.accessShowProgressIndicator((SearchLocationFragment) this.target);
                    return;
                } else {
                    SearchLocationFragment.accessDismissProgressIndicator((SearchLocationFragment) this.target);
                    return;
                }
            default:
                throw null;
        }
    }
}
