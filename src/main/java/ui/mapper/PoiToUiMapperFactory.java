/*
 * Injection provider that builds a new PoiToUiMapper on each get(), pulling its use case from the
 * wrapped provider at call time.
 */
package ui.mapper;

import app.route.poi.GetPoisInRouteUseCase;

import javax.inject.Provider;

public final class PoiToUiMapperFactory implements Provider {
    public final Provider<GetPoisInRouteUseCase> useCaseProvider;

    public PoiToUiMapperFactory(Provider<GetPoisInRouteUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public Object get() {
        // The use case is taken on each call, so the wrapped provider's scoping decides whether
        // the mappers share one use case instance.
        GetPoisInRouteUseCase useCase = this.useCaseProvider.get();

        return new PoiToUiMapper(useCase);
    }
}
