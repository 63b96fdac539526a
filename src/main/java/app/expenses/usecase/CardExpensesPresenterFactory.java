package app.expenses.usecase;

import app.client.Client;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.cards.FidelityCardsUseCase;
import app.expenses2.ExpensesStore;
import app.resolve.ValueResolver;

import v1.a.a;

/**
 * Each get() builds a new GetCardExpensesUseCase from the five providers.
 */
public final class CardExpensesPresenterFactory implements a {
    public final a<Client> apiProvider;

    public final a<ValueResolver> settingsProvider;

    public final a<SessionHelper> serviceProvider;

    public final a<ExpensesStore> authProvider;

    public final a<FidelityCardsUseCase> repositoryProvider;

    /**
     * Constructor arguments are passed to the use case in this order, so the order here must match
     * that constructor's parameters.
     */
    public CardExpensesPresenterFactory(a<Client> apiProvider, a<ValueResolver> settingsProvider, a<SessionHelper> serviceProvider, a<ExpensesStore> authProvider,
                                   a<FidelityCardsUseCase> repositoryProvider) {
        this.apiProvider = apiProvider;
        this.settingsProvider = settingsProvider;
        this.serviceProvider = serviceProvider;
        this.authProvider = authProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static helper with the same arguments as the constructor.
     */
    public static CardExpensesPresenterFactory create(a<Client> apiProvider, a<ValueResolver> settingsProvider, a<SessionHelper> serviceProvider,
                                 a<ExpensesStore> authProvider, a<FidelityCardsUseCase> repositoryProvider) {
        return new CardExpensesPresenterFactory(apiProvider, settingsProvider, serviceProvider, authProvider, repositoryProvider);
    }

    @Override
    public Object get() {
        return new GetCardExpensesUseCase(this.apiProvider.get(), this.settingsProvider.get(), this.serviceProvider.get(), this.authProvider.get(), this.repositoryProvider.get());
    }
}
