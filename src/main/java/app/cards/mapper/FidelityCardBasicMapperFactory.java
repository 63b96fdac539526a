/*
 * Provider that builds a new FidelityCardBasicMapper on every get call, while the nested holder
 * keeps one shared factory instance.
 */
package app.cards.mapper;

import javax.inject.Provider;

public final class FidelityCardBasicMapperFactory implements Provider {

    @Override
    public Object get() {
        return new FidelityCardBasicMapper();
    }

    public static final class FidelityCardBasicMapperFactoryHolder {
        public static final FidelityCardBasicMapperFactory INSTANCE = new FidelityCardBasicMapperFactory();
    }

}
