/*
 * Immutable options for one location-monitoring run: the update interval and whether to resume a
 * stored request.
 */
package app.poi.usecases;

public final class MonitorLocationParams {
    public final long interval;
    public final boolean resume;

    public MonitorLocationParams(long interval, boolean resume) {
        this.interval = interval;
        this.resume = resume;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MonitorLocationParams)) {
            return false;
        }
        MonitorLocationParams other = (MonitorLocationParams) o;
        // Both fields are primitives compared by value, so no null handling is needed.
        return interval == other.interval && resume == other.resume;
    }

    @Override
    public int hashCode() {
        // Hash is Long.hashCode(interval) * 31 plus 1 when resume is true; interval 1000 with
        // resume gives 31001.
        int result = Long.hashCode(interval) * 31;
        return result + (resume ? 1 : 0);
    }

    @Override
    public String toString() {
        return "MonitorLocationParams(interval=" + interval + ", resume=" + resume + ")";
    }
}
