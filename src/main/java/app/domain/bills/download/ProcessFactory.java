/*
 * Injection provider that creates a new GetLastBillsUseCase on each get() call, whatever its name
 * suggests. It resolves its six providers at call time and passes Logger2, Client, ValueResolver,
 * SessionHelper, MasterDataTextSource and GetBillsUseCase in that order. That order must match
 * GetLastBillsUseCase's constructor, and the field names do not follow their types.
 */
package app.domain.bills.download;

import app.chat.master.MasterDataTextSource;
import app.client.Client;
import app.domain.usecases.authentication.SessionHelper;
import app.logging.Logger2;
import app.resolve.ValueResolver;
import javax.inject.Provider;

public final class ProcessFactory implements Provider {
    public final Provider<Logger2> repositoryProvider;
    public final Provider<Client> contextProvider;
    public final Provider<ValueResolver> settingsProvider;
    public final Provider<SessionHelper> stateProvider;
    public final Provider<MasterDataTextSource> serviceProvider;
    public final Provider<GetBillsUseCase> handlerProvider;

    public ProcessFactory(Provider<Logger2> provider, Provider<Client> provider2, Provider<ValueResolver> provider3, Provider<SessionHelper> provider4, Provider<MasterDataTextSource> provider5, Provider<GetBillsUseCase> provider6) {
        this.repositoryProvider = provider;
        this.contextProvider = provider2;
        this.settingsProvider = provider3;
        this.stateProvider = provider4;
        this.serviceProvider = provider5;
        this.handlerProvider = provider6;
    }

    @Override
    public Object get() {
        return new GetLastBillsUseCase(this.repositoryProvider.get(), this.contextProvider.get(), this.settingsProvider.get(), this.stateProvider.get(), this.serviceProvider.get(), this.handlerProvider.get());

    }

}
