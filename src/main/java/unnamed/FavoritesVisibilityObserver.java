/*
 * Links a PoiFiltersFragment, which owner must be, to Boolean LiveData through one class. The kind
 * fixed at construction decides which branch every emission takes.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

import androidx.lifecycle.Observer;

import app.util.CampaignMediaUtilsKt;
import com.welnevo.app.presentation.poi_filters.PoiFiltersFragment;

/**
 * Kind 0 shows or hides the favorites option. Kind 1 shows the progress indicator on true and
 * dismisses it on false. Other kinds throw NullPointerException.
 */
public final class FavoritesVisibilityObserver<T> implements Observer<T> {
    public final int kind;
    public final Object owner;

    public FavoritesVisibilityObserver(int n, Object object) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final void onChanged(T t) {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            // Both kinds unbox the value, so a null emission throws NullPointerException.
            Boolean bl = (Boolean)t;
            if (bl.booleanValue()) {
                ((PoiFiltersFragment)this.owner).showProgressIndicator();
            } else {
                ((PoiFiltersFragment)this.owner).dismissProgressIndicator();
            }
        } else {
            Boolean bl = (Boolean)t;
            if (bl.booleanValue()) {
                // The radio button and its separator always change together, so the favorites
                // option is never shown without its divider or the other way round.
                RadioButton radioButton = PoiFiltersFragment.getBinding((PoiFiltersFragment)this.owner).favoritesRadio;
                CampaignMediaUtilsKt.setVisible(radioButton);
                View view = PoiFiltersFragment.getBinding((PoiFiltersFragment)this.owner).separatorFav;
                CampaignMediaUtilsKt.setVisible(view);
            } else {
                // False hides the same two views, in the same order, through setGone.
                RadioButton radioButton = PoiFiltersFragment.getBinding((PoiFiltersFragment)this.owner).favoritesRadio;
                CampaignMediaUtilsKt.setGone(radioButton);
                View view = PoiFiltersFragment.getBinding((PoiFiltersFragment)this.owner).separatorFav;
                CampaignMediaUtilsKt.setGone(view);
            }
        }
    }
}
