/*
 * Thin facade over MapStore and PoisInRouteRepository for reading, setting and clearing POI
 * filters. Most methods forward to a single store call. hasActiveFilter instead inspects the
 * filter returned by getPreviousRoute, and clearFilters touches both stores.
 */
package app.poi.usecases;

import app.poi.state.MapStore;
import app.poi.state.PoisInRouteRepository;
import app.filter.model.PoiFilter;

public final class PoiLocalRepository {
    public final MapStore poiLocalDataSource;
    public final PoisInRouteRepository routeLocalDataSource;

    public PoiLocalRepository(MapStore poiLocalDataSource, PoisInRouteRepository poisRouteLocalDataSource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(poiLocalDataSource, "poiLocalDataSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(poisRouteLocalDataSource, "poisRouteLocalDataSource");
        this.poiLocalDataSource = poiLocalDataSource;
        this.routeLocalDataSource = poisRouteLocalDataSource;
    }

    public final PoiFilter getPoiFilter() {
        return this.poiLocalDataSource.getAlternativeRoute();
    }

    public final PoiFilter getRouteFilter() {
        return this.poiLocalDataSource.getRoute();
    }

    public final boolean hasActiveFilter() {
        // Active means a stored filter exists and at least one of the four search flags is set.
        // For example, only searchFavorites true gives true; a null filter or all flags false
        // gives false.
        PoiFilter previousRoute = this.poiLocalDataSource.getPreviousRoute();
        boolean active = false;
        if (previousRoute == null) {
            return false;
        }
        if (previousRoute.searchBottledGas || previousRoute.searchCarRepair || previousRoute.searchGasStations || previousRoute.searchFavorites) {
            active = true;
        }
        return active;
    }

    public final void clearFilters() {
        // Clearing resets the alternative-route slot of MapStore, the slot getPoiFilter reads, and
        // the map camera state of the route store.
        this.poiLocalDataSource.clearAlternativeRoute();
        this.routeLocalDataSource.clearMapCameraState();
    }

    public final void setFilter(PoiFilter poiFilter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(poiFilter, "filter");
        // setFilter writes through setRoute, the slot getRouteFilter reads with getRoute.
        this.poiLocalDataSource.setRoute(poiFilter);
    }
}
