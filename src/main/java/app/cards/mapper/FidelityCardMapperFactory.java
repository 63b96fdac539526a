/*
 * Provider that builds a new FidelityCardMapper on every get call, while the nested holder keeps
 * one shared factory instance.
 */
package app.cards.mapper;

import javax.inject.Provider;

public final class FidelityCardMapperFactory implements Provider {

    @Override
    public Object get() {
        return new FidelityCardMapper();
    }

    public static final class FidelityCardMapperFactoryHolder {
        public static final FidelityCardMapperFactory INSTANCE = new FidelityCardMapperFactory();
    }

}
