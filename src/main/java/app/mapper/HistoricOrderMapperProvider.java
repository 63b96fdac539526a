/*
 * Injection provider that returns a new past-order list mapper on each get, while InstanceHolder
 * keeps one shared provider.
 */
package app.mapper;

public final class HistoricOrderMapperProvider implements javax.inject.Provider {

    public static final class InstanceHolder {
        public static final HistoricOrderMapperProvider INSTANCE = new HistoricOrderMapperProvider();
    }

    @Override
    public Object get() {
        return new HistoricOrderMapper();
    }
}
