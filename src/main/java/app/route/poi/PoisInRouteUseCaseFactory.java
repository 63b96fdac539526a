/*
 * Builds a GetPoiInRouteDetailUseCase on each get call from six providers. It draws a
 * PoisInRouteRepository, a GetPoiFeatureKeyUseCase, a MasterDataBitmapSource, a
 * GetPromotionsUseCase, a LoadDiscountsUseCase and a LoadBottledGasProductsUseCase, in the
 * constructor's argument order. Nothing is cached, so each call asks every provider again.
 */
package app.route.poi;

import app.chat.master.MasterDataBitmapSource;
import app.domain.promotions.GetPromotionsUseCase;
import app.poi.state.PoisInRouteRepository;
import app.poi.usecases.GetPoiFeatureKeyUseCase;
import app.poi.usecases.LoadBottledGasProductsUseCase;
import app.poi.usecases.LoadDiscountsUseCase;
import javax.inject.Provider;
import org.jetbrains.annotations.NotNull;

/**
 * Factory for [GetPoiInRouteDetailUseCase].
 */
public final class PoisInRouteUseCaseFactory implements Provider {

    /**
     * userProvider yields the PoisInRouteRepository, settingsProvider the GetPoiFeatureKeyUseCase
     * and poiProvider the MasterDataBitmapSource: the first three constructor arguments.
     */
    public final Provider<PoisInRouteRepository>     userProvider;
    public final Provider<GetPoiFeatureKeyUseCase> settingsProvider;
    public final Provider<MasterDataBitmapSource>   poiProvider;
    public final Provider<GetPromotionsUseCase>     getPromotionsUseCaseProvider;
    /**
     * discountsProvider and bottleProvider supply the last two arguments, the LoadDiscountsUseCase
     * and the LoadBottledGasProductsUseCase.
     */
    public final Provider<LoadDiscountsUseCase>     discountsProvider;
    public final Provider<LoadBottledGasProductsUseCase> bottleProvider;

    public PoisInRouteUseCaseFactory(final Provider<PoisInRouteRepository> userProvider,
                                     final Provider<GetPoiFeatureKeyUseCase> settingsProvider,
                                     final Provider<MasterDataBitmapSource> poiProvider,
                                     final Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider,
                                     final Provider<LoadDiscountsUseCase> discountsProvider,
                                     final Provider<LoadBottledGasProductsUseCase> bottleProvider)
    {
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
        this.poiProvider = poiProvider;
        this.getPromotionsUseCaseProvider = getPromotionsUseCaseProvider;
        this.discountsProvider = discountsProvider;
        this.bottleProvider = bottleProvider;
    }

    @NotNull
    @Override
    public Object get() {
        // Dependencies are drawn in constructor-argument order; reordering these calls changes
        // only when each provider runs, since every value is passed by position below.
        Object object = userProvider.get();
        PoisInRouteRepository user = (PoisInRouteRepository) object;

        object = settingsProvider.get();
        GetPoiFeatureKeyUseCase settings = (GetPoiFeatureKeyUseCase) object;

        object = poiProvider.get();
        MasterDataBitmapSource poi = (MasterDataBitmapSource) object;

        object = getPromotionsUseCaseProvider.get();
        GetPromotionsUseCase getPromotionsUseCase = (GetPromotionsUseCase) object;

        object = discountsProvider.get();
        LoadDiscountsUseCase discounts = (LoadDiscountsUseCase) object;

        object = bottleProvider.get();
        LoadBottledGasProductsUseCase bgp = (LoadBottledGasProductsUseCase) object;

        // A new GetPoiInRouteDetailUseCase is returned per call, even if the providers themselves
        // hand back shared instances.
        return new GetPoiInRouteDetailUseCase(user, settings, poi, getPromotionsUseCase, discounts, bgp);
    }
}
