/*
 * Builds a GetUserPromotionsUseCase on each get call from five providers. It draws a Client, a
 * ValueResolver, a PromotionsStore, a GetPromotionsUseCase and a PromotionStore, in the use case's
 * argument order, and nothing is cached between calls.
 */
package app.domain.promotions;

import app.client.Client;
import app.poi.state.PromotionStore;
import app.poi.state.PromotionsStore;
import app.resolve.ValueResolver;
import javax.inject.Provider;
import org.jetbrains.annotations.NotNull;

/**
 * Factory for [GetUserPromotionsUseCase].
 */
public final class PromotionsSyncFactory implements Provider
{
    public final Provider<PromotionsStore>     promotionsStoreProvider;
    public final Provider<ValueResolver>       valueResolverProvider;
    public final Provider<Client>              promotionsProvider;
    public final Provider<PromotionStore>      promotionStoreProvider;
    public final Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider;


    /**
     * Arguments arrive in a different order from the field declarations; promotionStore is a
     * PromotionsStore provider and promotionStore2 a PromotionStore provider, two distinct types
     * that must not be swapped.
     */
    public PromotionsSyncFactory(final Provider<Client> promotionsProvider, final Provider<ValueResolver> valueResolver,
                                 final Provider<PromotionsStore> promotionStore, final Provider<GetPromotionsUseCase> getPromotionsUseCase,
                                 final Provider<PromotionStore> promotionStore2)
    {
        this.promotionsProvider = promotionsProvider;
        this.valueResolverProvider  = valueResolver;
        this.promotionsStoreProvider   = promotionStore;
        this.getPromotionsUseCaseProvider  = getPromotionsUseCase;
        this.promotionStoreProvider = promotionStore2;
    }


    /**
     * Each provider is invoked once per call, so the returned use case gets whatever instances
     * those providers hand out at that moment.
     */
    @NotNull
    @Override
    public Object get()
    {
        Object object = promotionsProvider.get();
        Client client = (Client) object;

        object = valueResolverProvider.get();
        ValueResolver valueResolver = (ValueResolver) object;

        object = promotionsStoreProvider.get();
        PromotionsStore promotionsStore = (PromotionsStore) object;

        // The nested GetPromotionsUseCase comes from its own provider, so this factory relies on
        // whatever binding supplies that use case.
        object = getPromotionsUseCaseProvider.get();
        GetPromotionsUseCase getPromotionsUseCase = (GetPromotionsUseCase) object;

        object = promotionStoreProvider.get();
        // The last cast happens inline; a provider yielding another type throws ClassCastException
        // here.
        return new GetUserPromotionsUseCase(client, valueResolver, promotionsStore, getPromotionsUseCase, (PromotionStore) object);
    }
}
