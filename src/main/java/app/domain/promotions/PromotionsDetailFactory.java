/*
 * Builds a GetPromotionsUseCase on each get call from a Client, a ValueResolver and a
 * PromotionStore. They are fetched in that order from the three injected providers and passed
 * positionally to the use case constructor.
 */
package app.domain.promotions;

import app.client.Client;
import app.poi.state.PromotionStore;
import app.resolve.ValueResolver;
import javax.inject.Provider;
import org.jetbrains.annotations.NotNull;

/**
 * Factory for [GetPromotionsUseCase].
 */
public final class PromotionsDetailFactory implements Provider {

    /**
     * Provider order here matches the argument order of GetPromotionsUseCase: Client, then
     * ValueResolver, then PromotionStore.
     */
    public final Provider<Client> locationProvider;
    public final Provider<ValueResolver> httpProvider;
    public final Provider<PromotionStore> setttingsProvider;

    public PromotionsDetailFactory(final Provider<Client> client, final Provider<ValueResolver> valueResolver,
                                   final Provider<PromotionStore> promotionStore)
    {
        this.locationProvider = client;
        this.httpProvider = valueResolver;
        this.setttingsProvider = promotionStore;
    }

    @NotNull
    @Override
    public Object get() {
        // Every call asks each provider again and returns a new use case, so no instance is cached
        // by this factory.
        Object object = locationProvider.get();
        Client client = (Client) object;
        object = httpProvider.get();
        ValueResolver valueResolver = (ValueResolver) object;
        object = setttingsProvider.get();
        PromotionStore promotionStore = (PromotionStore) object;
        return new GetPromotionsUseCase(client, valueResolver, promotionStore);
    }
}
