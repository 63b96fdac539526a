/*
 * Injection provider that returns a fresh bottled-gas list mapper on each get, while
 * InstanceHolder keeps one shared provider.
 */
package app.mapper;

public final class BottledGasMapperProvider implements javax.inject.Provider {

    public static final class InstanceHolder {
        public static final BottledGasMapperProvider INSTANCE = new BottledGasMapperProvider();
    }

    @Override
    public Object get() {
        return new BottledGasMapper();
    }
}
