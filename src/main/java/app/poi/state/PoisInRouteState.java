/*
 * Mutable holder for route POI state passed to StatePersistence: the query, POIs keyed by id, the
 * selected POI id and a list of ids stored as alerts. PoisInRouteRepositoryImpl keeps its poiIds
 * list in the alerts field. equals and hashCode compare all four fields by value, and the
 * accessors store and return references exactly as given.
 */
package app.poi.state;

import com.welnevo.app.domain.entities.Poi;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.route.poi.GetPoisInRouteParams;

public final class PoisInRouteState {
    private GetPoisInRouteParams query;
    private Map<String, Poi> pois;
    private String selectedPoi;
    /**
     * Filled from the repository's poiIds, which addPoiId and removePoiId maintain; order is kept.
     */
    private List<String> alerts;

    /**
     * Class constructor to specify the state.
     * @param query Arguments used to retrieve the [Poi] list.
     * @param pois [Poi] list state.
     * @param selectedPoi Selected poi.
     * @param alerts [Poi] alerts ids list.
     */
    public PoisInRouteState(
            GetPoisInRouteParams query,
            Map<String, Poi> pois,
            String selectedPoi,
            List<String> alerts
    ) {
        this.query = query;
        this.pois = pois;
        this.selectedPoi = selectedPoi;
        this.alerts = alerts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PoisInRouteState)) return false;
        PoisInRouteState that = (PoisInRouteState) other;
        // Map equality on pois ignores order, but list equality on alerts does not: alerts [a, b]
        // and [b, a] make two states unequal.
        return Objects.equals(this.query, that.query) &&
                Objects.equals(this.pois, that.pois) &&
                Objects.equals(this.selectedPoi, that.selectedPoi) &&
                Objects.equals(this.alerts, that.alerts);
    }

    @Override
    public int hashCode() {
        // 31-multiplier combination in field order; a null field adds 0, so a state with all four
        // fields null hashes to 0.
        int result = this.query != null ? this.query.hashCode() : 0;
        result = 31 * result + (this.pois != null ? this.pois.hashCode() : 0);
        result = 31 * result + (this.selectedPoi != null ? this.selectedPoi.hashCode() : 0);
        result = 31 * result + (this.alerts != null ? this.alerts.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("PoisInRouteState(query=").append(this.query).append(", pois=").append(this.pois)
                .append(", selectedPoi=").append(this.selectedPoi).append(", alerts=").append(this.alerts).append(")").toString();
    }

    public GetPoisInRouteParams getQuery() {
        return this.query;
    }

    public void setQuery(GetPoisInRouteParams query) {
        this.query = query;
    }

    /**
     * Returns the stored reference. When the repository built this state, that is its live POI
     * map.
     */
    public Map<String, Poi> getPois() {
        return this.pois;
    }

    public void setPois(Map<String, Poi> pois) {
        this.pois = pois;
    }

    public String getSelectedPoi() {
        return this.selectedPoi;
    }

    public void setSelectedPoi(String selectedPoi) {
        this.selectedPoi = selectedPoi;
    }

    /**
     * Returns the stored reference. The repository's constructor treats a null value as an empty
     * list.
     */
    public List<String> getAlerts() {
        return this.alerts;
    }

    public void setAlerts(List<String> alerts) {
        this.alerts = alerts;
    }
}
