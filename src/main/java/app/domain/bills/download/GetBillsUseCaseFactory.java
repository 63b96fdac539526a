/*
 * Injection provider that creates a new GetBillsUseCase on every get() call. It resolves its five
 * providers at that moment and passes Client, ValueResolver, SessionHelper, BillsCache and
 * GetBusinessesUseCase in that constructor order. The generic types, not the field names such as
 * apiProvider or storageProvider, tell which dependency each field holds.
 */
package app.domain.bills.download;

import app.bills2.BillsCache;
import app.client.Client;
import app.domain.usecases.authentication.SessionHelper;
import app.resolve.ValueResolver;
import javax.inject.Provider;

public final class GetBillsUseCaseFactory implements Provider {
    public final Provider<Client> contextProvider;
    public final Provider<ValueResolver> repositoryProvider;
    public final Provider<SessionHelper> sessionProvider;
    public final Provider<BillsCache> apiProvider;
    public final Provider<GetBusinessesUseCase> storageProvider;

    public GetBillsUseCaseFactory(Provider<Client> provider, Provider<ValueResolver> provider2, Provider<SessionHelper> provider3, Provider<BillsCache> provider4, Provider<GetBusinessesUseCase> provider5) {
        this.contextProvider = provider;
        this.repositoryProvider = provider2;
        this.sessionProvider = provider3;
        this.apiProvider = provider4;
        this.storageProvider = provider5;
    }

    @Override
    public Object get() {
        return new GetBillsUseCase(this.contextProvider.get(), this.repositoryProvider.get(), this.sessionProvider.get(), this.apiProvider.get(), this.storageProvider.get());

    }

}
