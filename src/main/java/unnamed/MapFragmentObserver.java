package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import app.map.poi.BasePoiDetailFragment;

import com.welnevo.welnevo.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/* Observers of the map screens; kind selects the filter state or progress handling. */
public final class MapFragmentObserver<T> implements Observer<T> {

    /**
     * 0 observes whether a POI filter is set, 1 a progress flag; other values throw
     * NullPointerException, as does a null Boolean on unboxing.
     */
    public final int kind;

    public final Object target;

    public MapFragmentObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i == 0) {
            Boolean activated = (Boolean) t;
            // The filter button shows the activated icon while a filter is set.
            View filterButton = ((BasePoiDetailFragment<?, ?>) this.target).filterButton;
            if (filterButton instanceof ExtendedFloatingActionButton) {
                ((ExtendedFloatingActionButton) filterButton).setIconResource(
                        activated.booleanValue() ? R.drawable.ic_filter_activated : R.drawable.ic_filter);
            }
        } else if (i == 1) {
            Boolean progress = (Boolean) t;
            if (progress.booleanValue()) {
                ((BasePoiDetailFragment<?, ?>) this.target).showLoading();
            } else {
                ((BasePoiDetailFragment<?, ?>) this.target).hideLoading();
            }
        } else {
            throw null;
        }
    }
}
