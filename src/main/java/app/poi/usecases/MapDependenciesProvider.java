/*
 * Injection factory that assembles a ChangeCountryUseCase from nine dependencies: an Android
 * Context, the user-data use case, the master-data loader, the session store, and the card,
 * expense, promotion, consent and bill caches or stores. Each dependency is held as a provider, so
 * nothing is resolved until get() is called. Every get() resolves all nine again and builds a new
 * use case, so whether those objects are shared between use cases depends only on how each
 * provider is scoped.
 */
package app.poi.usecases;

import android.content.Context;
import app.bills2.BillsCache;
import app.cards.CardsCache;
import app.chat.master.BusinessMasterDataLoader;
import app.consent.cache.ConsentCache;
import app.domain.usecases.authentication.GetUserDataUseCase;
import app.expenses2.ExpensesStore;
import app.poi.state.PromotionsStore;
import app.registration2.SessionStore;
import javax.inject.Provider;

public final class MapDependenciesProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;
    public final Provider<BusinessMasterDataLoader> businessMasterDataLoaderProvider;
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<CardsCache> cardsCacheProvider;
    public final Provider<ExpensesStore> expensesStoreProvider;
    public final Provider<PromotionsStore> promotionsStoreProvider;
    public final Provider<ConsentCache> consentCacheProvider;
    public final Provider<BillsCache> billsCacheProvider;

    public MapDependenciesProvider(Provider<Context> contextProvider, Provider<GetUserDataUseCase> getUserDataUseCaseProvider, Provider<BusinessMasterDataLoader> businessMasterDataLoaderProvider, Provider<SessionStore> sessionStoreProvider, Provider<CardsCache> cardsCacheProvider, Provider<ExpensesStore> expensesStoreProvider, Provider<PromotionsStore> promotionsStoreProvider, Provider<ConsentCache> consentCacheProvider, Provider<BillsCache> billsCacheProvider) {
        this.contextProvider = contextProvider;
        this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
        this.businessMasterDataLoaderProvider = businessMasterDataLoaderProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.cardsCacheProvider = cardsCacheProvider;
        this.expensesStoreProvider = expensesStoreProvider;
        this.promotionsStoreProvider = promotionsStoreProvider;
        this.consentCacheProvider = consentCacheProvider;
        this.billsCacheProvider = billsCacheProvider;
    }

    @Override
    public Object get() {
        // All nine providers are queried on each call, even if only one dependency changed scope.
        Context context = this.contextProvider.get();
        GetUserDataUseCase getUserDataUseCase = this.getUserDataUseCaseProvider.get();
        BusinessMasterDataLoader businessMasterDataLoader = this.businessMasterDataLoaderProvider.get();
        SessionStore sessionStore = this.sessionStoreProvider.get();
        CardsCache cardsCache = this.cardsCacheProvider.get();
        ExpensesStore expensesStore = this.expensesStoreProvider.get();
        PromotionsStore promotionsStore = this.promotionsStoreProvider.get();
        ConsentCache consentCache = this.consentCacheProvider.get();
        BillsCache billsCache = this.billsCacheProvider.get();
        // The resolved objects are passed in the same order as the fields are declared and the
        // constructor parameters are listed.
        return new ChangeCountryUseCase(context, getUserDataUseCase, businessMasterDataLoader, sessionStore, cardsCache, expensesStore, promotionsStore, consentCache, billsCache);
    }
}
