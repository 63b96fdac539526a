/*
 * Provider whose get builds a new RouteMapperFactory on every call. Holder.instance is one shared
 * provider, created when Holder first loads.
 */
package app.routes.recent.mapper;

public final class RouteMapperFactoryProvider implements javax.inject.Provider {
    @Override
    public Object get() {
        return new RouteMapperFactory();
    }

    public static final class Holder {
        public static final RouteMapperFactoryProvider instance = new RouteMapperFactoryProvider();
    }
}
