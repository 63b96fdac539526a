/*
 * Provider that builds a new CardSummaryMapper on every get call, while the nested holder keeps
 * one shared factory instance.
 */
package app.cards.mapper;

import javax.inject.Provider;

public final class CardSummaryMapperFactory implements Provider {

    @Override
    public Object get() {
        return new CardSummaryMapper();
    }

    public static final class CardSummaryMapperFactoryHolder {
        public static final CardSummaryMapperFactory INSTANCE = new CardSummaryMapperFactory();
    }

}
