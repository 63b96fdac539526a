/*
 * Injection provider that builds a new SessionClearer on each get() call from seven dependencies:
 * an HttpClient, the session store, and the card, expense, promotion, consent and bill caches or
 * stores. Arguments follow the SessionClearer constructor order, and field names such as
 * useCaseFactory or logSource do not name their types. SessionLogOutUseCaseFactory takes a
 * Provider<SessionClearer>, the type this class supplies.
 */
package app.domain.usecases.authentication;

import app.bills2.BillsCache;
import app.cards.CardsCache;
import app.consent.cache.ConsentCache;
import app.expenses2.ExpensesStore;
import app.http.HttpClient;
import app.poi.state.PromotionsStore;
import app.registration2.SessionStore;
import javax.inject.Provider;

public final class AuthenticatedUseCaseFactory implements Provider {
    public final Provider<HttpClient> useCaseFactory;
    public final Provider<SessionStore> userDataSource;
    public final Provider<CardsCache> sessionSource;
    public final Provider<ExpensesStore> authSource;
    public final Provider<PromotionsStore> tokenSource;
    public final Provider<ConsentCache> logSource;
    public final Provider<BillsCache> storageSource;

    public AuthenticatedUseCaseFactory(Provider<HttpClient> provider, Provider<SessionStore> provider2, Provider<CardsCache> provider3, Provider<ExpensesStore> provider4, Provider<PromotionsStore> provider5, Provider<ConsentCache> provider6, Provider<BillsCache> provider7) {
        this.useCaseFactory = provider;
        this.userDataSource = provider2;
        this.sessionSource = provider3;
        this.authSource = provider4;
        this.tokenSource = provider5;
        this.logSource = provider6;
        this.storageSource = provider7;
    }

    @Override
    public Object get() {
        return new SessionClearer(this.useCaseFactory.get(), this.userDataSource.get(), this.sessionSource.get(), this.authSource.get(), this.tokenSource.get(), this.logSource.get(), this.storageSource.get());

    }

}
