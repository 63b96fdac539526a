/*
 * Holds the state of the point-of-interest filter screen: the loaded categories, the selected
 * service and product ids, and LiveData for the category list, the loading flag and the selected
 * count. The callback chain sets categories and then calls reloadFilters, which rebuilds each
 * item's selected flag from the stored filter, regroups the items under their categories and
 * publishes the list. Each single selection change goes through setCategorySelected or
 * setProductSelected. These update the id list, store a fresh PoiFilter through applyFilters and
 * republish the count. clearFilters and close drop the stored filter.
 */
package app.poi.filters;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.domain.usecases.authentication.SessionHelper;
import app.filter.model.FilterCategory;
import app.filter.model.PoiFilter;
import app.filter.model.UiServiceFilter;
import app.poi.usecases.GetFiltersByFeatureTypeUseCase;
import app.poi.usecases.GetFiltersCategoriesUseCase;
import app.poi.usecases.PoiLocalRepository;
import app.presentation.base.BaseViewModelFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PoiFilterViewModel extends BaseViewModelFragment {

    public final GetFiltersCategoriesUseCase getFiltersCategoriesUseCase;
    public final PoiLocalRepository poiFilterUseCase;
    public final GetFiltersByFeatureTypeUseCase getFiltersByFeatureTypeUseCase;
    public final SessionHelper sessionUseCase;
    public final PoiFiltersRouting routing;
    public final MutableLiveData<Boolean> isLoadingLiveData;
    public final MutableLiveData<Integer> selectedCount;
    public final MutableLiveData<List<FilterCategory>> filtersLiveData;
    public boolean showFree;
    public boolean showNew;
    public boolean showOpen;
    public boolean showPromo;
    public ArrayList<Integer> selectedCategoryIds;
    public ArrayList<Integer> selectedProductIds;
    /**
     * Null until CategoriesCallback fills it. Each method that reads it checks for null first, so
     * calls made before loading leave the categories untouched.
     */
    public List<FilterCategory> categories;

    public PoiFilterViewModel(
            Context context,
            GetFiltersCategoriesUseCase getFiltersCategoriesUseCase,
            PoiLocalRepository poiFilterUseCase,
            GetFiltersByFeatureTypeUseCase getFiltersByFeatureTypeUseCase,
            SessionHelper sessionUseCase,
            PoiFiltersRouting routing
    ) {
        super(context, routing, null, null, 12);
        this.getFiltersCategoriesUseCase = getFiltersCategoriesUseCase;
        this.poiFilterUseCase = poiFilterUseCase;
        this.getFiltersByFeatureTypeUseCase = getFiltersByFeatureTypeUseCase;
        this.sessionUseCase = sessionUseCase;
        this.routing = routing;
        this.isLoadingLiveData = new MutableLiveData();
        this.selectedCount = new MutableLiveData();
        this.filtersLiveData = new MutableLiveData();
    }

    /**
     * Snapshots the four flags and both id lists into a new PoiFilter and stores it. It runs after
     * every single toggle, so the stored filter follows each change.
     */
    public final void applyFilters() {
        PoiFilter poiFilter = new PoiFilter(
                this.showFree,
                this.showOpen,
                this.showNew,
                this.showPromo,
                this.selectedCategoryIds,
                this.selectedProductIds
        );
        this.poiFilterUseCase.poiLocalDataSource.setAlternativeRoute(poiFilter);
    }

    public void clearFilters() {
        this.poiFilterUseCase.poiLocalDataSource.setAlternativeRoute(null);
    }

    /**
     * Close does not fetch anything. It drops the stored filter and closes the screen.
     */
    @Override
    public void close() {
        clearFilters();
        PoiFiltersRouting routePlanningRouter = (PoiFiltersRouting) this.routing;
        routePlanningRouter.navigateUp();
    }

    /**
     * Falls back to an all-false filter with null id lists when nothing is stored, so callers only
     * have to handle null lists, not a null filter.
     */
    public final PoiFilter currentFilterState() {
        PoiFilter poiFilter = this.poiFilterUseCase.getRouteFilter();
        if (poiFilter == null) {
            poiFilter = new PoiFilter(false, false, false, false, null, null);
        }
        return poiFilter;
    }

    /**
     * Rebuilds the selection of services and products from the stored filter
     * and publishes the categories.
     */
    public final void reloadFilters() {
        // Emptying each category's item list first keeps markSelectedItems from adding the same
        // item twice across repeated reloads.
        List<FilterCategory> list = this.categories;
        if (list != null) {
            for (FilterCategory category : list) {
                category.uiServiceFilters.clear();
            }
        }
        List<Integer> list2 = currentFilterState().servicesToSearch;
        if (list2 == null) {
            list2 = new ArrayList<>();
        }
        // An empty stored list selects nothing. Example: stored services [3, 7] and items with
        // keys 3, 5 and 7 give selected, not selected, selected.
        boolean servicesEmpty = list2.isEmpty();
        List<UiServiceFilter> arrayList = this.poiFilterUseCase.poiLocalDataSource.getRouteWaypoints();
        for (UiServiceFilter uiServiceFilter : arrayList) {
            boolean selected = !servicesEmpty && list2.contains(uiServiceFilter.key);
            uiServiceFilter.selected = selected;
            // Each call also stores a new filter and posts the count, so the stored filter is
            // rewritten once per item. The category lists were just cleared, so this call cannot
            // find the item there, which is why the flag is set on the item directly above.
            setCategorySelected(uiServiceFilter.key, selected);
        }
        // Replaces the list the loop just edited with a copy of the stored ids, keeping their
        // stored order; in the example the result is [3, 7].
        ArrayList<Integer> arrayList2 = new ArrayList<>();
        arrayList2.addAll(list2);
        this.selectedCategoryIds = arrayList2;
        updateSelectedCount();
        // Regrouping happens after the flags are set, so each category receives items that are
        // already marked.
        markSelectedItems(arrayList);
        // read again: the selection above has stored an updated filter
        List<Integer> list3 = currentFilterState().productsToSearch;
        if (list3 == null) {
            list3 = new ArrayList<>();
        }
        boolean productsEmpty = list3.isEmpty();
        // The same pass runs for products, driven by the stored productsToSearch ids.
        List<UiServiceFilter> arrayList3 = this.poiFilterUseCase.poiLocalDataSource.getRouteSteps();
        for (UiServiceFilter uiServiceFilter2 : arrayList3) {
            boolean selected2 = !productsEmpty && list3.contains(uiServiceFilter2.key);
            uiServiceFilter2.selected = selected2;
            setProductSelected(uiServiceFilter2.key, selected2);
        }
        ArrayList<Integer> arrayList4 = new ArrayList<>();
        arrayList4.addAll(list3);
        this.selectedProductIds = arrayList4;
        updateSelectedCount();
        markSelectedItems(arrayList3);
        List<FilterCategory> list4 = this.categories;
        if (list4 != null) {
            // setValue must run on the main thread, unlike the count, which uses postValue.
            this.filtersLiveData.setValue(list4);
        }
    }

    /**
     * Attaches each item to every category whose filters list contains its key and whose
     * featureType matches the item's, so one item can appear in several categories. Does nothing
     * before categories are loaded.
     */
    public final void markSelectedItems(List<UiServiceFilter> services) {
        List<FilterCategory> list = this.categories;
        if (list != null) {
            for (UiServiceFilter uiServiceFilter : services) {
                for (FilterCategory category : list) {
                    if (category.filters.contains(uiServiceFilter.key) && category.featureType == uiServiceFilter.featureType) {
                        category.uiServiceFilters.add(uiServiceFilter);
                    }
                }
            }
        }
    }

    /**
     * Adds or removes one service id, flips the matching item in the first category whose
     * featureType is 2, then stores the filter and posts the count.
     */
    public final void setCategorySelected(int id, boolean selected) {
        FilterCategory categoryItem;
        List<UiServiceFilter> filterItem;
        UiServiceFilter uiServiceFilter;
        if (this.selectedCategoryIds == null) {
            this.selectedCategoryIds = new ArrayList<>();
        }
        if (selected) {
            ArrayList<Integer> arrayList = this.selectedCategoryIds;
            // The contains check keeps ids unique when the same id is selected twice.
            if (arrayList != null && !arrayList.contains(id)) {
                arrayList.add(id);
            }
        } else {
            ArrayList<Integer> arrayList2 = this.selectedCategoryIds;
            if (arrayList2 != null) {
                // Boxing with Integer.valueOf makes this remove the value id; a bare int would
                // call remove by index and drop the wrong element or throw.
                arrayList2.remove(Integer.valueOf(id));
            }
        }
        List<FilterCategory> list = this.categories;
        if (list != null) {
            Iterator<FilterCategory> iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    categoryItem = null;
                    break;
                }
                categoryItem = iterator.next();
                FilterCategory it = categoryItem;
                // Only the first category with featureType 2 is searched; items in other
                // categories with that type are not updated here.
                if (it.featureType == 2) {
                    break;
                }
            }
        } else {
            categoryItem = null;
        }
        if (categoryItem == null || (filterItem = categoryItem.uiServiceFilters) == null) {
            uiServiceFilter = null;
        } else {
            Iterator<UiServiceFilter> iterator2 = filterItem.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    uiServiceFilter = null;
                    break;
                }
                uiServiceFilter = iterator2.next();
                UiServiceFilter it2 = uiServiceFilter;
                if (it2.key == id) {
                    break;
                }
            }
        }
        // An id with no matching item still changes the id list and the stored filter.
        if (uiServiceFilter != null) {
            uiServiceFilter.selected = selected;
        }
        applyFilters();
        updateSelectedCount();
    }

    /**
     * Product twin of setCategorySelected: it takes the same steps on selectedProductIds,
     * searching the first category with featureType 1, the value ServicesCallback uses when
     * requesting products.
     */
    public final void setProductSelected(int id, boolean selected) {
        FilterCategory categoryItem;
        List<UiServiceFilter> filterItem;
        UiServiceFilter uiServiceFilter;
        if (this.selectedProductIds == null) {
            this.selectedProductIds = new ArrayList<>();
        }
        if (selected) {
            ArrayList<Integer> arrayList = this.selectedProductIds;
            if (arrayList != null && !arrayList.contains(id)) {
                arrayList.add(id);
            }
        } else {
            ArrayList<Integer> arrayList2 = this.selectedProductIds;
            if (arrayList2 != null) {
                arrayList2.remove(Integer.valueOf(id));
            }
        }
        List<FilterCategory> list = this.categories;
        if (list != null) {
            Iterator<FilterCategory> iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    categoryItem = null;
                    break;
                }
                categoryItem = iterator.next();
                FilterCategory it = categoryItem;
                if (it.featureType == 1) {
                    break;
                }
            }
        } else {
            categoryItem = null;
        }
        if (categoryItem == null || (filterItem = categoryItem.uiServiceFilters) == null) {
            uiServiceFilter = null;
        } else {
            Iterator<UiServiceFilter> iterator2 = filterItem.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    uiServiceFilter = null;
                    break;
                }
                uiServiceFilter = iterator2.next();
                UiServiceFilter it2 = uiServiceFilter;
                if (it2.key == id) {
                    break;
                }
            }
        }
        if (uiServiceFilter != null) {
            uiServiceFilter.selected = selected;
        }
        applyFilters();
        updateSelectedCount();
    }

    /**
     * Posts the total of both id lists, with a null list counting as zero; for example, 2 services
     * and 3 products post 5.
     */
    public final void updateSelectedCount() {
        MutableLiveData<Integer> mutableLiveData = this.selectedCount;
        ArrayList<Integer> arrayList = this.selectedCategoryIds;
        int size = arrayList != null ? arrayList.size() : 0;
        ArrayList<Integer> arrayList2 = this.selectedProductIds;
        mutableLiveData.postValue(size + (arrayList2 != null ? arrayList2.size() : 0));
    }
}
