package app.expenses.usecase;

import app.client.Client;
import app.domain.usecases.authentication.SessionHelper;
import app.expenses2.ExpensesStore;
import app.resolve.ValueResolver;

import v1.a.a;

/**
 * Each get() builds a new ConsumptionsUseCase.
 */
public final class ExpensesPresenterFactory implements a {
    public final a<Client> apiProvider;

    public final a<ValueResolver> settingsProvider;

    public final a<SessionHelper> serviceProvider;

    public final a<ExpensesStore> authProvider;

    public final a<ExpensesItemBitmapUseCase> useCaseProvider;

    /**
     * The five providers are passed to that constructor in the order received, so adding or moving
     * a parameter means changing both places.
     */
    public ExpensesPresenterFactory(a<Client> apiProvider, a<ValueResolver> settingsProvider, a<SessionHelper> serviceProvider, a<ExpensesStore> authProvider,
                               a<ExpensesItemBitmapUseCase> useCaseProvider) {
        this.apiProvider = apiProvider;
        this.settingsProvider = settingsProvider;
        this.serviceProvider = serviceProvider;
        this.authProvider = authProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * Static helper with the same arguments as the constructor.
     */
    public static ExpensesPresenterFactory create(a<Client> apiProvider, a<ValueResolver> settingsProvider, a<SessionHelper> serviceProvider,
                                 a<ExpensesStore> authProvider, a<ExpensesItemBitmapUseCase> useCaseProvider) {
        return new ExpensesPresenterFactory(apiProvider, settingsProvider, serviceProvider, authProvider, useCaseProvider);
    }

    @Override
    public Object get() {
        return new ConsumptionsUseCase(this.apiProvider.get(), this.settingsProvider.get(), this.serviceProvider.get(), this.authProvider.get(), this.useCaseProvider.get());
    }
}
