/*
 * Forwards a filter switch change to the filters view model. The filter's featureType decides
 * which selection call is made.
 */
package app.poi.filters;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.welnevo.app.presentation.poi_filters.PoiFiltersFragment;

import app.filter.model.UiServiceFilter;

public final class PoiFilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final UiServiceFilter filterItem;
    public final PoiFiltersFragment fragment;

    public PoiFilterCheckedListener(UiServiceFilter uiServiceFilter, LinearLayout linearLayout, PoiFiltersFragment poiFiltersFragment, Context context) {
        this.filterItem = uiServiceFilter;
        this.fragment = poiFiltersFragment;
    }

    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // featureType 1 calls setProductSelected and 2 calls setCategorySelected, each with the
        // filter key and the new checked state. Any other value does nothing, so the switch moves
        // without a view model update.
        int i = this.filterItem.featureType;
        if (i == 1) {
            PoiFiltersFragment.getViewModel(this.fragment).setProductSelected(this.filterItem.key, isChecked);
        } else if (i == 2) {
            PoiFiltersFragment.getViewModel(this.fragment).setCategorySelected(this.filterItem.key, isChecked);
        }
    }
}
