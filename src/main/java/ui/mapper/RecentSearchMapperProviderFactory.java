/*
 * Stateless injection provider that returns a new RecentSearchMapperProvider on each get().
 */
package ui.mapper;

import javax.inject.Provider;

public final class RecentSearchMapperProviderFactory implements Provider {

    @Override
    public Object get() {
        return new RecentSearchMapperProvider();
    }

    /**
     * Holder idiom: under JVM class-initialization rules, INSTANCE is created lazily, once, when
     * this nested class is first initialized.
     */
    public static final class InstanceHolder {

        public static final RecentSearchMapperProviderFactory INSTANCE = new RecentSearchMapperProviderFactory();
    }
}
