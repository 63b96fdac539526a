/*
 * Handles the two click targets of PoiFiltersFragment, chosen by index: 0 is the search button and
 * 1 is the see-filters-applied text. A search tracks the selected label, collapses the extra
 * services and sets the return slide. It then validates the four type flags in the shared
 * PoiFilterViewModel and either shows an error or saves a new PoiFilter and closes. Index 1 only
 * navigates to the applied-filters screen.
 */
package com.welnevo.app.presentation.poi_filters;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.welnevo.welnevo.R;

import app.analytics.ScreenName;
import app.analytics.UserAction;
import app.filter.model.PoiFilter;
import app.nav.NavigationViewModel;
import app.poi.filters.PoiFilterViewModel;
import app.presentation.base.BaseViewModel;

public final class FilterClickListener implements View.OnClickListener {
    public final int index;
    public final Object receiver;

    @Override
    public final void onClick(View it) {
        switch (this.index) {
            case 0:
                // The receiver must be a PoiFiltersFragment; the cast fails otherwise.
                PoiFiltersFragment fragment = (PoiFiltersFragment) this.receiver;
                fragment.getEventTracking()
                        .trackEvent(UserAction.FILTER_SEARCH,
                                fragment.selectedFilterLabel,
                                ScreenName.POI_FILTERS_SCREEN);

                // Search collapses the extra services and uses the return transition before the
                // close.
                fragment.showMoreServices = false;
                fragment.setReturnTransition(fragment.createReturnTransition());


                PoiFilterViewModel vm = PoiFiltersFragment.getViewModel((PoiFiltersFragment) this.receiver);
                // Category and product selections are kept only when just service stations are
                // chosen. For example, showFree and showOpen both true clears both lists and
                // recounts the selection.
                if (vm.showOpen || vm.showNew || vm.showPromo) {
                    vm.selectedCategoryIds = null;
                    vm.selectedProductIds = null;
                    vm.updateSelectedCount();
                }

                // With no type selected, only an error is shown; nothing is saved and the screen stays open.
                if (!vm.showFree && !vm.showOpen && !vm.showNew && !vm.showPromo) {
                    BaseViewModel.showErrorMessage(vm,
                            vm.context.getString(R.string.error_select_filter),
                            0,
                            null,
                            vm.context.getString(R.string.accept),
                            null,
                            null,
                            0,
                            0,
                            null,
                            null,
                            1008,
                            null);
                } else {
                    // Takes a snapshot of the four flags and the current id lists, which may be
                    // null after the clearing above.
                    PoiFilter mPoiFilter = new PoiFilter(
                            vm.showFree,
                            vm.showOpen,
                            vm.showNew,
                            vm.showPromo,
                            vm.selectedCategoryIds,
                            vm.selectedProductIds);

                    // Save, notify, commit and close run in this order, so the close sees the
                    // committed filter.
                    vm.poiFilterUseCase.setFilter(mPoiFilter);
                    // After the filter is stored, any alternative route and navigation state kept
                    // in local data are cleared.
                    vm.poiFilterUseCase.poiLocalDataSource.clearAlternativeRoute();
                    vm.poiFilterUseCase.poiLocalDataSource.clearNavigation();
                    vm.close();
                }
                return;
            case 1:
                NavigationViewModel routing = PoiFiltersFragment.getViewModel((PoiFiltersFragment) this.receiver).routing;
                if (routing == null) {
                    // A missing routing object throws a NullPointerException instead of
                    // navigating.
                    throw null;
                }
                ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_poiFiltersDest_to_poiFiltersAppliedDest);
                routing.navigate(action);
                return;
            default:
                throw null;
        }
    }

    public FilterClickListener(int index, Object receiver) {
        this.index = index;
        this.receiver = receiver;
    }
}
