/*
 * Provider that returns a new PromotionMapper on every get; Holder keeps a single shared instance
 * of the provider itself.
 */
package app.promos.ui;

import javax.inject.Provider;

public final class PromoMapperProvider implements Provider {

    public static final class Holder {
        public static final PromoMapperProvider INSTANCE = new PromoMapperProvider();
    }

    @Override // javax.inject.Provider
    public PromotionMapper get() {
        return new PromotionMapper();
    }
}
