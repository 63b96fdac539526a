package app.expenses.usecase;

import app.client.Client;
import app.domain.usecases.authentication.SessionHelper;
import app.expenses2.ExpensesStore;
import app.resolve.ValueResolver;

import v1.a.a;

/**
 * Each get() builds a new StarressaCardExpensesUseCase, taking one instance from each of the four
 * providers in constructor order.
 */
public final class ExpensesUseCaseFactory implements a {
    public final a<Client> apiProvider;

    public final a<ValueResolver> settingsProvider;

    public final a<SessionHelper> serviceProvider;

    public final a<ExpensesStore> authProvider;

    public ExpensesUseCaseFactory(a<Client> apiProvider, a<ValueResolver> settingsProvider, a<SessionHelper> serviceProvider, a<ExpensesStore> authProvider) {
        this.apiProvider = apiProvider;
        this.settingsProvider = settingsProvider;
        this.serviceProvider = serviceProvider;
        this.authProvider = authProvider;
    }

    @Override
    public Object get() {
        return new StarressaCardExpensesUseCase(this.apiProvider.get(), this.settingsProvider.get(), this.serviceProvider.get(), this.authProvider.get());
    }
}
