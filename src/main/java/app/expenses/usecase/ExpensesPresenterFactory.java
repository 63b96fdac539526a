/*
 * Injection factory that builds a new ConsumptionsUseCase on each get(). It pulls one client,
 * value resolver, session helper, expenses store and ExpensesItemBitmapUseCase from its providers.
 * The last dependency is the type that StarressaCardUseCaseFactory.get() creates, so that factory
 * can back useCaseProvider. Nothing is cached, so separate calls may receive different dependency
 * instances, depending on how each provider is scoped.
 */
package app.expenses.usecase;

import app.client.Client;
import app.domain.usecases.authentication.SessionHelper;
import app.expenses2.ExpensesStore;
import app.resolve.ValueResolver;

import javax.inject.Provider;

/**
 * Each get() builds Provider new ConsumptionsUseCase.
 */
public final class ExpensesPresenterFactory implements Provider {
    public final Provider<Client> apiProvider;

    public final Provider<ValueResolver> settingsProvider;

    public final Provider<SessionHelper> serviceProvider;

    public final Provider<ExpensesStore> authProvider;

    public final Provider<ExpensesItemBitmapUseCase> useCaseProvider;

    /**
     * The five providers are passed to that constructor in the order received, so adding or moving
     * Provider parameter means changing both places.
     */
    public ExpensesPresenterFactory(Provider<Client> apiProvider, Provider<ValueResolver> settingsProvider, Provider<SessionHelper> serviceProvider, Provider<ExpensesStore> authProvider,
                               Provider<ExpensesItemBitmapUseCase> useCaseProvider) {
        this.apiProvider = apiProvider;
        this.settingsProvider = settingsProvider;
        this.serviceProvider = serviceProvider;
        this.authProvider = authProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * Returns a new factory without checking its arguments, so a null provider surfaces only as a
     * NullPointerException when get() runs.
     */
    public static ExpensesPresenterFactory create(Provider<Client> apiProvider, Provider<ValueResolver> settingsProvider, Provider<SessionHelper> serviceProvider,
                                 Provider<ExpensesStore> authProvider, Provider<ExpensesItemBitmapUseCase> useCaseProvider) {
        return new ExpensesPresenterFactory(apiProvider, settingsProvider, serviceProvider, authProvider, useCaseProvider);
    }

    @Override
    public Object get() {
        // Each provider is called exactly once per call, left to right in field order, before the
        // use case is constructed.
        return new ConsumptionsUseCase(this.apiProvider.get(), this.settingsProvider.get(), this.serviceProvider.get(), this.authProvider.get(), this.useCaseProvider.get());
    }
}
