/*
 * Injection provider that builds a new GetBusinessesUseCase on each get() call. It passes the
 * current Client, ValueResolver, SessionHelper and BillsCache in that order, the same four
 * dependency types GetBillsUseCaseFactory also uses.
 */
package app.domain.bills.download;

import app.bills2.BillsCache;
import app.client.Client;
import app.domain.usecases.authentication.SessionHelper;
import app.resolve.ValueResolver;
import javax.inject.Provider;

public final class GetBusinessesUseCaseFactory implements Provider {
    public final Provider<Client> contextProvider;
    public final Provider<ValueResolver> repositoryProvider;
    public final Provider<SessionHelper> sessionProvider;
    public final Provider<BillsCache> apiProvider;

    public GetBusinessesUseCaseFactory(Provider<Client> provider, Provider<ValueResolver> provider2, Provider<SessionHelper> provider3, Provider<BillsCache> provider4) {
        this.contextProvider = provider;
        this.repositoryProvider = provider2;
        this.sessionProvider = provider3;
        this.apiProvider = provider4;
    }

    @Override
    public Object get() {
        return new GetBusinessesUseCase(this.contextProvider.get(), this.repositoryProvider.get(), this.sessionProvider.get(), this.apiProvider.get());

    }

}
