package app.resolve.model;

/**
 * Marker argument of the {@link Query} constructor. It is never read, so callers pass null.
 */
public final class QueryMarker {

    private QueryMarker() {}
}
