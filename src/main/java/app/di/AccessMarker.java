package app.di;

/**
 * Marks the constructors of the injector factories that only the component itself calls. It is
 * never instantiated: callers pass null.
 */
public final class AccessMarker {
    private AccessMarker() {}
}
