package app.expenses.usecase;

import app.chat.master.MasterDataBitmapSource;
import app.domain.usecases.authentication.SessionHelper;

import v1.a.a;

/**
 * Each get() builds a new ExpensesItemBitmapUseCase from the bitmap source and session helper,
 * passed in that order.
 */
public final class StarressaCardUseCaseFactory implements a {
    public final a<MasterDataBitmapSource> repositoryProvider;

    public final a<SessionHelper> serviceProvider;

    public StarressaCardUseCaseFactory(a<MasterDataBitmapSource> repositoryProvider, a<SessionHelper> serviceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    public static StarressaCardUseCaseFactory create(a<MasterDataBitmapSource> repositoryProvider, a<SessionHelper> serviceProvider) {
        return new StarressaCardUseCaseFactory(repositoryProvider, serviceProvider);
    }

    @Override
    public Object get() {
        return new ExpensesItemBitmapUseCase(this.repositoryProvider.get(), this.serviceProvider.get());
    }
}
