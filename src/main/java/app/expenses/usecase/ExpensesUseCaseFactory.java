/*
 * Injection factory for StarressaCardExpensesUseCase, built from a client, a value resolver, a
 * session helper and an expenses store. Unlike its sibling factories it has no static create
 * method, so it is made through its constructor.
 */
package app.expenses.usecase;

import app.client.Client;
import app.domain.usecases.authentication.SessionHelper;
import app.expenses2.ExpensesStore;
import app.resolve.ValueResolver;

import javax.inject.Provider;

/**
 * Each get() builds Provider new StarressaCardExpensesUseCase, taking one instance from each of the four
 * providers in constructor order.
 */
public final class ExpensesUseCaseFactory implements Provider {
    public final Provider<Client> apiProvider;

    public final Provider<ValueResolver> settingsProvider;

    public final Provider<SessionHelper> serviceProvider;

    public final Provider<ExpensesStore> authProvider;

    /**
     * The four providers are only stored here and first called in get(). A null provider shows up
     * there as a NullPointerException.
     */
    public ExpensesUseCaseFactory(Provider<Client> apiProvider, Provider<ValueResolver> settingsProvider, Provider<SessionHelper> serviceProvider, Provider<ExpensesStore> authProvider) {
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
