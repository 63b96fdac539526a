/*
 * Mutable holder for the proximity POI state that PoiStore saves and loads: the last proximity
 * query or id-list query, POIs by id, the applied and temporary filters, and a forced-retrieval
 * flag. PoiStore.setPois keeps query and nulls idList, and setPoisByType does the reverse, so a
 * state saved by either call has at most one of them set. equals and hashCode cover all six
 * fields, and the accessors hold references without copying.
 */
package app.poi.state;

import com.welnevo.app.domain.entities.Poi;

import java.util.Map;
import java.util.Objects;

import app.filter.model.PoiFilter;
import app.poi.usecases.GetPoisInListParams;
import app.poi.usecases.GetPoisInProximityParams;

public final class PoisState {
    /**
     * Set by PoiStore.setPois and nulled by setPoisByType.
     */
    private GetPoisInProximityParams query;
    /**
     * Set by PoiStore.setPoisByType and nulled by setPois.
     */
    private GetPoisInListParams idList;
    /**
     * In PoiStore this refers to its live POI map, whose keys are trimmed ids.
     */
    private Map<String, Poi> pois;
    private PoiFilter filter;
    private PoiFilter tempFilter;
    /**
     * Boxed, so a stored state can leave it null; PoiStore's constructor reads null as true.
     */
    private Boolean forcedPoisRetrieval;

    /**
     * Class constructor to specify the state.
     * @param query Arguments used to get the current [Poi] state.
     * @param idList Arguments used to get the current [Poi] state.
     * @param pois [Poi] state.
     * @param filter [PoiFilter] state.
     * @param tempFilter Temporal [PoiFilter] state.
     * @param forcedPoisRetrieval Forced retrieval state.
     */
    public PoisState(
            GetPoisInProximityParams query,
            GetPoisInListParams idList,
            Map<String, Poi> pois,
            PoiFilter filter,
            PoiFilter tempFilter,
            Boolean forcedPoisRetrieval
    ) {
        this.query = query;
        this.idList = idList;
        this.pois = pois;
        this.filter = filter;
        this.tempFilter = tempFilter;
        this.forcedPoisRetrieval = forcedPoisRetrieval;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PoisState)) return false;
        PoisState that = (PoisState) other;
        // Objects.equals covers null fields, and the Boolean flag is compared by value, not by
        // identity.
        return Objects.equals(this.query, that.query) &&
                Objects.equals(this.idList, that.idList) &&
                Objects.equals(this.pois, that.pois) &&
                Objects.equals(this.filter, that.filter) &&
                Objects.equals(this.tempFilter, that.tempFilter) &&
                Objects.equals(this.forcedPoisRetrieval, that.forcedPoisRetrieval);
    }

    @Override
    public int hashCode() {
        // Each null field adds 0. Example: only forcedPoisRetrieval set to true gives 0 through
        // five steps, then 31*0 + Boolean.TRUE.hashCode() = 1231.
        int result = this.query != null ? this.query.hashCode() : 0;
        result = 31 * result + (this.idList != null ? this.idList.hashCode() : 0);
        result = 31 * result + (this.pois != null ? this.pois.hashCode() : 0);
        result = 31 * result + (this.filter != null ? this.filter.hashCode() : 0);
        result = 31 * result + (this.tempFilter != null ? this.tempFilter.hashCode() : 0);
        result = 31 * result + (this.forcedPoisRetrieval != null ? this.forcedPoisRetrieval.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("PoisState(query=").append(this.query).append(", idList=").append(this.idList).append(", pois=").append(this.pois)
                .append(", filter=").append(this.filter).append(", tempFilter=").append(this.tempFilter).append(", forcedPoisRetrieval=")
                .append(this.forcedPoisRetrieval).append(")").toString();
    }

    public GetPoisInProximityParams getQuery() {
        return this.query;
    }

    public void setQuery(GetPoisInProximityParams query) {
        this.query = query;
    }

    public GetPoisInListParams getIdList() {
        return this.idList;
    }

    public void setIdList(GetPoisInListParams idList) {
        this.idList = idList;
    }

    public Map<String, Poi> getPois() {
        return this.pois;
    }

    public void setPois(Map<String, Poi> pois) {
        this.pois = pois;
    }

    public PoiFilter getFilter() {
        return this.filter;
    }

    public void setFilter(PoiFilter filter) {
        this.filter = filter;
    }

    public PoiFilter getTempFilter() {
        return this.tempFilter;
    }

    public void setTempFilter(PoiFilter tempFilter) {
        this.tempFilter = tempFilter;
    }

    /**
     * May return null; unboxing it straight to boolean would throw NullPointerException, which is
     * why PoiStore checks for null first.
     */
    public Boolean getForcedPoisRetrieval() {
        return this.forcedPoisRetrieval;
    }

    public void setForcedPoisRetrieval(Boolean forcedPoisRetrieval) {
        this.forcedPoisRetrieval = forcedPoisRetrieval;
    }
}
