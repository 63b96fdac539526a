/*
 * Supplies HistoricOrdersUseCase instances for dependency injection. Each call to get asks all
 * five providers for a value and hands them to the HistoricOrdersUseCase constructor, client first
 * and bottled gas products use case last. The factory keeps no instance between calls, so the
 * providers passed in decide whether collaborators are shared or fresh.
 */
package app.distributor.params.v2;

import app.chat.master.BusinessMasterDataLoader;
import app.client.Client;
import app.domain.usecases.authentication.SessionHelper;
import app.resolve.ValueResolver;
import javax.inject.Provider;

public final class BottledGasDistributorsFactory implements Provider<HistoricOrdersUseCase> {
    public final Provider<GetBottledGasProductsUseCase> paramsProvider;
    public final Provider<BusinessMasterDataLoader> repositoryProvider;
    public final Provider<SessionHelper> sessionProvider;
    public final Provider<Client> restClientProvider;
    public final Provider<ValueResolver> urlResolverProvider;

    /**
     * Parameters arrive in the same order that get later passes them on. That order differs from
     * the order in which the fields are declared.
     */
    public BottledGasDistributorsFactory(Provider<Client> restClientProvider, Provider<ValueResolver> urlResolverProvider, Provider<SessionHelper> sessionProvider, Provider<BusinessMasterDataLoader> repositoryProvider, Provider<GetBottledGasProductsUseCase> paramsProvider) {
        this.restClientProvider = restClientProvider;
        this.urlResolverProvider = urlResolverProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public HistoricOrdersUseCase get() {
        Client client = this.restClientProvider.get();
        ValueResolver valueResolver = this.urlResolverProvider.get();
        SessionHelper sessionHelper = this.sessionProvider.get();
        BusinessMasterDataLoader businessMasterDataLoader = this.repositoryProvider.get();
        GetBottledGasProductsUseCase getBottledGasProductsUseCase = this.paramsProvider.get();
        return new HistoricOrdersUseCase(client, valueResolver, sessionHelper, businessMasterDataLoader, getBottledGasProductsUseCase);
    }
}
