/*
 * Reacts to checked changes of the four type radios on PoiFiltersFragment, choosing its work by
 * the index given at construction. Index 0 handles service stations, 1 bottled gas, 2 garage and 3
 * favorites, as wired in onCreateView. Each case writes one flag in the shared PoiFilterViewModel,
 * updates the fragment's label and containers, and calls applyFilters.
 */
package com.welnevo.app.presentation.poi_filters;

import android.widget.CompoundButton;

import app.poi.filters.PoiFilterViewModel;

public final class FilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    /**
     * Must be a PoiFiltersFragment; every case casts it.
     */
    public final Object receiver;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (index) {
            case 0:
                PoiFilterViewModel vm = PoiFiltersFragment.getViewModel((PoiFiltersFragment) this.receiver);
                vm.showFree = isChecked;
                // Filters are reloaded only when service stations are turned on; turning them off
                // just applies the flags.
                if (isChecked)
                    vm.reloadFilters();
                vm.applyFilters();
                ((PoiFiltersFragment) this.receiver).updateStationsVisibility(isChecked);
                return;
            case 1:
                PoiFiltersFragment.onPointOfSaleChecked((PoiFiltersFragment) this.receiver, isChecked);
                PoiFilterViewModel bottledModel = PoiFiltersFragment.getViewModel((PoiFiltersFragment) this.receiver);
                bottledModel.showNew = isChecked;
                bottledModel.applyFilters();
                return;
            case 2:
                PoiFiltersFragment.onCarRepairChecked((PoiFiltersFragment) this.receiver, isChecked);
                PoiFilterViewModel garageModel = PoiFiltersFragment.getViewModel((PoiFiltersFragment) this.receiver);
                garageModel.showOpen = isChecked;
                garageModel.applyFilters();
                return;
            case 3:
                PoiFiltersFragment.onFavoritesChecked((PoiFiltersFragment) this.receiver, isChecked);
                PoiFilterViewModel favoritesModel = PoiFiltersFragment.getViewModel((PoiFiltersFragment) this.receiver);
                favoritesModel.showPromo = isChecked;
                favoritesModel.applyFilters();
                return;
            default:
                // Any index outside 0 to 3 raises a NullPointerException.
                throw null;
        }
    }

    public FilterCheckedListener(int index, Object receiver) {
        this.index = index;
        this.receiver = receiver;
    }
}
