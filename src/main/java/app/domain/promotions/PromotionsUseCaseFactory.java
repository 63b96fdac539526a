/*
 * Builds a GetPromotionsByIdUseCase on each get call. It draws a SessionHelper, a
 * GetPromotionsUseCase and a GetUserPromotionsUseCase from three providers and passes them in that
 * order to the new use case.
 */
package app.domain.promotions;

import app.domain.usecases.authentication.SessionHelper;
import javax.inject.Provider;
import org.jetbrains.annotations.NotNull;

/**
 * Factory for [GetPromotionsByIdUseCase].
 */
public final class PromotionsUseCaseFactory implements Provider {

    /**
     * ccProvider supplies the SessionHelper that becomes the first constructor argument.
     */
    public final Provider<SessionHelper>      ccProvider;
    public final Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider;
    public final Provider<GetUserPromotionsUseCase> getUserPromotionsUseCaseProvider;

    public PromotionsUseCaseFactory(final Provider<SessionHelper> cc, final Provider<GetPromotionsUseCase> getPromotionsUseCase,
                                    final Provider<GetUserPromotionsUseCase> getUriList)
    {
        this.ccProvider  = cc;
        this.getPromotionsUseCaseProvider = getPromotionsUseCase;
        this.getUserPromotionsUseCaseProvider  = getUriList;
    }

    @NotNull
    @Override
    public Object get() {
        Object object = ccProvider.get();
        SessionHelper ch = (SessionHelper) object;

        object = getPromotionsUseCaseProvider.get();
        GetPromotionsUseCase getPromotionsUseCase = (GetPromotionsUseCase) object;

        // This provider yields the GetUserPromotionsUseCase, held locally as getUriList and passed
        // as the third argument.
        object = getUserPromotionsUseCaseProvider.get();
        GetUserPromotionsUseCase getUriList = (GetUserPromotionsUseCase) object;

        return new GetPromotionsByIdUseCase(ch, getPromotionsUseCase, getUriList);
    }
}
