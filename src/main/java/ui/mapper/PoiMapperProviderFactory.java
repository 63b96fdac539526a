/*
 * Injection provider that builds a new PoiMapperProvider on each get(), using a use case taken
 * from the wrapped provider at that moment.
 */
package ui.mapper;

import app.route.poi.GetPoisInRouteUseCase;

import javax.inject.Provider;

public final class PoiMapperProviderFactory implements Provider {
    public final Provider<GetPoisInRouteUseCase> useCaseProvider;

    public PoiMapperProviderFactory(Provider<GetPoisInRouteUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public Object get() {
        // The use case is resolved on each call rather than in the constructor, so the wrapped
        // provider's scoping decides whether the instances share one use case.
        GetPoisInRouteUseCase useCase = this.useCaseProvider.get();

        return new PoiMapperProvider(useCase);
    }
}
