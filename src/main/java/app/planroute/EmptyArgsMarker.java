package app.planroute;

/**
 * Marker type taken by the extra constructor of the generated navigation directions.
 */
public class EmptyArgsMarker {
}
