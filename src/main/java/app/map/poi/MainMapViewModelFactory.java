/*
 * Provider that builds a new MainMapViewModel on each get(). It keeps one Provider per dependency
 * and resolves them all only when get() runs. Sixteen values go to the constructor in its
 * parameter order. The analytics listener is then assigned to eventTracking, because the
 * constructor takes no such parameter. Whether the dependencies themselves are shared between view
 * models depends on what each provider returns.
 */
package app.map.poi;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.logging.Logger2;
import app.nav.NavigationViewModel;
import ui.mapper.PoiToUiMapper;
import app.poi.usecases.GetFavoritesUseCase;
import app.poi.usecases.GetPoiBitmapDescriptorUseCase;
import app.poi.usecases.GetPoiDetailUseCase;
import app.poi.usecases.GetPoisInListUseCase;
import app.poi.usecases.GetPoisInProximityUseCase;
import app.poi.usecases.MonitorLocationScope;
import app.poi.usecases.PoiLocalRepository;
import app.poi.usecases.SetPoiBitmapsUseCase;
import app.poi.usecases.WebviewUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.chat.master.MasterDataTextSource;
import app.domain.promotions.GetPromotionsUseCase;

public final class MainMapViewModelFactory implements Provider {
    /**
     * The only provider not passed to the constructor; get() uses it to assign a field after
     * construction.
     */
    public final Provider<AnalyticsListener> trackerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<GetFavoritesUseCase> getFavoritePoiUseCaseProvider;
    public final Provider<GetPoiBitmapDescriptorUseCase> poiBitmapDescriptorUseCaseProvider;
    public final Provider<GetPoiDetailUseCase> getPoiDetailUseCaseProvider;
    public final Provider<GetPoisInListUseCase> getPoisInListUseCaseProvider;
    public final Provider<GetPoisInProximityUseCase> getPoisInProximityUseCaseProvider;
    public final Provider<MonitorLocationScope> monitorLocationUseCaseProvider;
    public final Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider;
    public final Provider<NavigationViewModel> routingProvider;
    public final Provider<Logger2> loggerProvider;
    public final Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider;
    public final Provider<PoiToUiMapper> poiMapperProvider;
    public final Provider<PoiLocalRepository> poiFilterUseCaseProvider;
    public final Provider<SetPoiBitmapsUseCase> setPoiBitmapsUseCaseProvider;
    public final Provider<SessionHelper> sessionUseCaseProvider;
    public final Provider<WebviewUseCase> webviewUseCaseProvider;

    /**
     * Parameter order differs from the field declaration order. Each provider is stored as given,
     * and none is called here.
     */
    public MainMapViewModelFactory(Provider<Logger2> logger, Provider<Context> context, Provider<GetPoisInProximityUseCase> getPoisInProximityUseCase, Provider<PoiLocalRepository> poiFilterUseCase, Provider<GetPoisInListUseCase> getPoisInListUseCase, Provider<GetPoiDetailUseCase> getPoiDetailUseCase, Provider<SetPoiBitmapsUseCase> setPoiBitmapsUseCase, Provider<GetFavoritesUseCase> getFavoritePoiUseCase, Provider<GetPromotionsUseCase> getPromotionsUseCase, Provider<PoiToUiMapper> poiMapper, Provider<SessionHelper> sessionUseCase, Provider<WebviewUseCase> webviewUseCase, Provider<NavigationViewModel> routing, Provider<GetPoiBitmapDescriptorUseCase> getPoiBitmapDescriptorUseCase, Provider<MonitorLocationScope> monitorLocationUseCase, Provider<MasterDataTextSource> loadMasterDataValueUseCase, Provider<AnalyticsListener> tracker) {
        this.loggerProvider = logger;
        this.contextProvider = context;
        this.getPoisInProximityUseCaseProvider = getPoisInProximityUseCase;
        this.poiFilterUseCaseProvider = poiFilterUseCase;
        this.getPoisInListUseCaseProvider = getPoisInListUseCase;
        this.getPoiDetailUseCaseProvider = getPoiDetailUseCase;
        this.setPoiBitmapsUseCaseProvider = setPoiBitmapsUseCase;
        this.getFavoritePoiUseCaseProvider = getFavoritePoiUseCase;
        this.getPromotionsUseCaseProvider = getPromotionsUseCase;
        this.poiMapperProvider = poiMapper;
        this.sessionUseCaseProvider = sessionUseCase;
        this.webviewUseCaseProvider = webviewUseCase;
        this.routingProvider = routing;
        this.poiBitmapDescriptorUseCaseProvider = getPoiBitmapDescriptorUseCase;
        this.monitorLocationUseCaseProvider = monitorLocationUseCase;
        this.loadMasterDataValueUseCaseProvider = loadMasterDataValueUseCase;
        this.trackerProvider = tracker;
    }

    /**
     * Calls every provider exactly once per invocation, in constructor order. Two calls therefore
     * yield two separate view models.
     */
    @Override
    public Object get() {
        Logger2 logger = this.loggerProvider.get();
        Context context = this.contextProvider.get();
        GetPoisInProximityUseCase getPoisInProximityUseCase = this.getPoisInProximityUseCaseProvider.get();
        PoiLocalRepository poiFilterUseCase = this.poiFilterUseCaseProvider.get();
        GetPoisInListUseCase getPoisInListUseCase = this.getPoisInListUseCaseProvider.get();
        GetPoiDetailUseCase getPoiDetailUseCase = this.getPoiDetailUseCaseProvider.get();
        SetPoiBitmapsUseCase setPoiBitmapsUseCase = this.setPoiBitmapsUseCaseProvider.get();
        GetFavoritesUseCase getFavoritePoiUseCase = this.getFavoritePoiUseCaseProvider.get();
        GetPromotionsUseCase getPromotionsUseCase = this.getPromotionsUseCaseProvider.get();
        PoiToUiMapper poiMapper = this.poiMapperProvider.get();
        SessionHelper sessionUseCase = this.sessionUseCaseProvider.get();
        WebviewUseCase webviewUseCase = this.webviewUseCaseProvider.get();
        NavigationViewModel routing = this.routingProvider.get();
        GetPoiBitmapDescriptorUseCase getPoiBitmapDescriptorUseCase = this.poiBitmapDescriptorUseCaseProvider.get();
        MonitorLocationScope monitorLocationUseCase = this.monitorLocationUseCaseProvider.get();
        MasterDataTextSource loadMasterDataValueUseCase = this.loadMasterDataValueUseCaseProvider.get();
        // Every argument type is distinct, so placing two arguments in the wrong order would fail
        // to compile instead of silently swapping dependencies.
        MainMapViewModel mainMapViewModel = new MainMapViewModel(logger, context, getPoisInProximityUseCase, poiFilterUseCase, getPoisInListUseCase, getPoiDetailUseCase, setPoiBitmapsUseCase, getFavoritePoiUseCase, getPromotionsUseCase, poiMapper, sessionUseCase, webviewUseCase, routing, getPoiBitmapDescriptorUseCase, monitorLocationUseCase, loadMasterDataValueUseCase);
        // Assigned after the constructor chain has finished, so code running inside those
        // constructors sees eventTracking unset.
        mainMapViewModel.eventTracking = this.trackerProvider.get();
        // Returned as Object because the class implements the raw Provider type.
        return mainMapViewModel;
    }
}
