package app.di;

/**
 * Tells apart the component's synthetic factory constructors from the others. It is never
 * instantiated: callers pass null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {}
}
