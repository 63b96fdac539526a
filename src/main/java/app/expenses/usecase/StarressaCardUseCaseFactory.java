/*
 * Injection factory producing a new ExpensesItemBitmapUseCase on every get(), from one
 * MasterDataBitmapSource and one SessionHelper. That use case is the type ExpensesPresenterFactory
 * takes through its useCaseProvider.
 */
package app.expenses.usecase;

import app.chat.master.MasterDataBitmapSource;
import app.domain.usecases.authentication.SessionHelper;

import javax.inject.Provider;

/**
 * Each get() builds Provider new ExpensesItemBitmapUseCase from the bitmap source and session helper,
 * passed in that order.
 */
public final class StarressaCardUseCaseFactory implements Provider {
    public final Provider<MasterDataBitmapSource> repositoryProvider;

    public final Provider<SessionHelper> serviceProvider;

    public StarressaCardUseCaseFactory(Provider<MasterDataBitmapSource> repositoryProvider, Provider<SessionHelper> serviceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Returns a new factory with the providers in constructor order. No provider is called until
     * get().
     */
    public static StarressaCardUseCaseFactory create(Provider<MasterDataBitmapSource> repositoryProvider, Provider<SessionHelper> serviceProvider) {
        return new StarressaCardUseCaseFactory(repositoryProvider, serviceProvider);
    }

    @Override
    public Object get() {
        return new ExpensesItemBitmapUseCase(this.repositoryProvider.get(), this.serviceProvider.get());
    }
}
