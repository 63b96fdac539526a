/*
 * Injection provider that creates a new POI list mapper on each get, while InstanceHolder keeps
 * one shared provider.
 */
package app.mapper;

public final class PoiMapperProvider implements javax.inject.Provider {

    public static final class InstanceHolder {
        public static final PoiMapperProvider INSTANCE = new PoiMapperProvider();
    }

    @Override
    public Object get() {
        return new PoiMapper();
    }
}
