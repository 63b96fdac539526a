/*
 * Shows each observed value as an error message on the filters fragment. The value is cast to
 * AlertContent, so a value of any other type fails the cast.
 */
package app.poi.filters;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.poi_filters.PoiFiltersFragment;

import app.alert.content.AlertContent;

public final class PoiFiltersSelectedObserver<T> implements Observer<T> {
    public final PoiFiltersFragment fragment;

    public PoiFiltersSelectedObserver(PoiFiltersFragment poiFiltersFragment) {
        this.fragment = poiFiltersFragment;
    }

    public void onChanged(T it) {
        PoiFiltersFragment.showErrorMessage(this.fragment, (AlertContent) it);
    }
}
