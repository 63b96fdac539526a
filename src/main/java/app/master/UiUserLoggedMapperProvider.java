/*
 * Supplies UiUserLoggedMapper instances, building a new mapper on every get(). InstanceHolder
 * keeps one shared provider, created when that holder class is first used.
 */
package app.master;

import javax.inject.Provider;

public final class UiUserLoggedMapperProvider implements Provider<UiUserLoggedMapper> {

    @Override
    public UiUserLoggedMapper get() {
        return new UiUserLoggedMapper();
    }

    public static final class InstanceHolder{
        public static final UiUserLoggedMapperProvider INSTANCE = new UiUserLoggedMapperProvider();
    }
}
