/*
 * Provider whose get returns a new RecentRouteMapperFactory on every call. Holder.instance is one
 * shared provider, created when Holder first loads.
 */
package app.routes.recent.mapper;

public final class RecentRouteMapperFactoryProvider implements javax.inject.Provider {
    @Override
    public Object get() {
        return new RecentRouteMapperFactory();
    }

    public static final class Holder {
        public static final RecentRouteMapperFactoryProvider instance = new RecentRouteMapperFactoryProvider();
    }
}
