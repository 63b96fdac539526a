/*
 * Shows each observed value as an error message on the applied filters fragment. The value is cast
 * to AlertContent, so the stream must carry only alerts.
 */
package app.poi.filters;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.poi_filters.PoiFiltersAppliedFragment;

import app.alert.content.AlertContent;

public final class PoiFiltersAppliedDetailObserver<T> implements Observer<T> {
    public final PoiFiltersAppliedFragment fragment;

    public PoiFiltersAppliedDetailObserver(PoiFiltersAppliedFragment poiFiltersAppliedFragment) {
        this.fragment = poiFiltersAppliedFragment;
    }

    public void onChanged(T result) {
        PoiFiltersAppliedFragment.showErrorMessage(this.fragment, (AlertContent) result);
    }
}
