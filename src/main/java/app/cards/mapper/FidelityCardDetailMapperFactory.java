/*
 * Provider that returns a new FidelityCardDetailMapper on each get call, while create always hands
 * back the single factory instance held by the nested holder class.
 */
package app.cards.mapper;

import javax.inject.Provider;

public final class FidelityCardDetailMapperFactory implements Provider {

    public static FidelityCardDetailMapperFactory create() {
        return FidelityCardDetailMapperFactoryHolder.INSTANCE;
    }

    @Override
    public Object get() {
        return new FidelityCardDetailMapper();
    }

    public static final class FidelityCardDetailMapperFactoryHolder {
        public static final FidelityCardDetailMapperFactory INSTANCE = new FidelityCardDetailMapperFactory();
    }

}
