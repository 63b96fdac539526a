/*
 * Connects a PoiFiltersAppliedFragment to two boolean streams chosen by id. Id 0 enables or
 * disables the action button to match the value. Id 1 calls reloadData on true and refresh on
 * false, and any other id throws.
 */
package unnamed;

import android.widget.Button;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.poi_filters.PoiFiltersAppliedFragment;

public final class PoiFiltersAppliedObserver<T> implements Observer {
    // Selects which observed value this instance reacts to
    public final int id;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                Boolean progress = (Boolean) obj;
                if (progress.booleanValue()) {
                    PoiFiltersAppliedFragment.reloadData((PoiFiltersAppliedFragment) this.target);
                    return;
                } else {
                    PoiFiltersAppliedFragment.refresh((PoiFiltersAppliedFragment) this.target);
                    return;
                }
            }
            throw null;
        }
        // A null value would fail on unboxing, so the button state must always be emitted as a
        // boolean.
        Boolean buttonEnabled = (Boolean) obj;
        Button button = PoiFiltersAppliedFragment.getBinding((PoiFiltersAppliedFragment) this.target).actionButton;
        button.setEnabled(buttonEnabled.booleanValue());
    }

    public PoiFiltersAppliedObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
