/*
 * Provider that builds a new StarresaCardMapper on every get call, while the nested holder keeps
 * one shared factory instance.
 */
package app.cards.mapper;

import javax.inject.Provider;

public final class StarresaCardMapperFactory implements Provider {

    @Override
    public Object get() {
        return new StarresaCardMapper();
    }

    public static final class StarresaCardMapperFactoryHolder {
        public static final StarresaCardMapperFactory INSTANCE = new StarresaCardMapperFactory();
    }

}
