/*
 * Injection factory that assembles a GetCardExpensesUseCase from five providers. Each get() draws
 * one instance from every provider, so nothing is cached between calls. The static create method
 * and the constructor take the same five providers in the same order.
 */
package app.expenses.usecase;

import app.client.Client;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.cards.FidelityCardsUseCase;
import app.expenses2.ExpensesStore;
import app.resolve.ValueResolver;

import javax.inject.Provider;

/**
 * Each get() builds Provider new GetCardExpensesUseCase from the five providers.
 */
public final class CardExpensesPresenterFactory implements Provider {
    public final Provider<Client> apiProvider;

    public final Provider<ValueResolver> settingsProvider;

    public final Provider<SessionHelper> serviceProvider;

    public final Provider<ExpensesStore> authProvider;

    public final Provider<FidelityCardsUseCase> repositoryProvider;

    /**
     * Only stores the providers and calls none of them. A null or failing provider therefore
     * surfaces only when get() runs.
     */
    public CardExpensesPresenterFactory(Provider<Client> apiProvider, Provider<ValueResolver> settingsProvider, Provider<SessionHelper> serviceProvider, Provider<ExpensesStore> authProvider,
                                   Provider<FidelityCardsUseCase> repositoryProvider) {
        this.apiProvider = apiProvider;
        this.settingsProvider = settingsProvider;
        this.serviceProvider = serviceProvider;
        this.authProvider = authProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static CardExpensesPresenterFactory create(Provider<Client> apiProvider, Provider<ValueResolver> settingsProvider, Provider<SessionHelper> serviceProvider,
                                 Provider<ExpensesStore> authProvider, Provider<FidelityCardsUseCase> repositoryProvider) {
        return new CardExpensesPresenterFactory(apiProvider, settingsProvider, serviceProvider, authProvider, repositoryProvider);
    }

    @Override
    public Object get() {
        // Arguments are evaluated left to right, so each provider is called exactly once per
        // get(), in this order: client, value resolver, session helper, expenses store, fidelity
        // cards use case. The order must match the use case constructor.
        return new GetCardExpensesUseCase(this.apiProvider.get(), this.settingsProvider.get(), this.serviceProvider.get(), this.authProvider.get(), this.repositoryProvider.get());
    }
}
