/*
 * Creates BulkPropaneViewModel2 instances from ten javax.inject Providers. get() draws one fresh
 * value from each of the first nine in constructor order and builds the view model. Only then does
 * it assign the tenth, an AnalyticsListener, to the eventTracking field. The result is returned as
 * Object through a raw Provider, so callers must cast it. Each call to get() builds a new view
 * model; whether the underlying dependencies are shared depends on how the supplied Providers are
 * scoped.
 */
package app.melvolin.ui;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.chat.master.MasterDataTextSource;
import app.crypto.EncryptedValues;
import app.distributor.params.v2.BulkPropaneDistributorsFromProvinceUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.distributor.params.v2.HeatingFuelDistributorsFromProvinceUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.presentation.base.BaseViewModel;
import ui.mapper.PoiToUiMapper;

import javax.inject.Provider;

public final class BulkPropaneViewModelFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<HeatingOilRouting> routingProvider;
    public final Provider<MasterDataTextSource> loadMasterDataProvider;
    public final Provider<BulkPropaneDistributorsFromProvinceUseCase> bulkPropaneDistributorsProvider;
    public final Provider<HeatingFuelDistributorsFromProvinceUseCase> heatingFuelDistributorsProvider;
    public final Provider<SessionHelper> sessionProvider;
    public final Provider<PoiToUiMapper> poiMapperProvider;
    public final Provider<FuelsOrderRepository> melvoLinUserDataInfoProvider;
    public final Provider<EncryptedValues> keyObfuscatorProvider;
    public final Provider<AnalyticsListener> configProvider;

    /**
     * Constructor parameters map by position. provider2 through provider9 fill, in order, the
     * master data provider, the two distributor use case providers, then the session, mapper,
     * repository, EncryptedValues and analytics providers.
     */
    public BulkPropaneViewModelFactory(Provider<Context> contextProvider, Provider<HeatingOilRouting> routingProvider, Provider<MasterDataTextSource> provider2, Provider<BulkPropaneDistributorsFromProvinceUseCase> provider3, Provider<HeatingFuelDistributorsFromProvinceUseCase> provider4, Provider<SessionHelper> provider5, Provider<PoiToUiMapper> provider6, Provider<FuelsOrderRepository> provider7, Provider<EncryptedValues> provider8, Provider<AnalyticsListener> provider9) {
        this.contextProvider = contextProvider;
        this.routingProvider = routingProvider;
        this.loadMasterDataProvider = provider2;
        this.bulkPropaneDistributorsProvider = provider3;
        this.heatingFuelDistributorsProvider = provider4;
        this.sessionProvider = provider5;
        this.poiMapperProvider = provider6;
        this.melvoLinUserDataInfoProvider = provider7;
        this.keyObfuscatorProvider = provider8;
        this.configProvider = provider9;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        HeatingOilRouting heatingOilRouting = this.routingProvider.get();
        MasterDataTextSource masterDataTextSource = this.loadMasterDataProvider.get();
        BulkPropaneDistributorsFromProvinceUseCase bulkPropaneDistributorsFromProvinceUseCase = this.bulkPropaneDistributorsProvider.get();
        HeatingFuelDistributorsFromProvinceUseCase heatingFuelDistributorsFromProvinceUseCase = this.heatingFuelDistributorsProvider.get();
        SessionHelper sessionHelper = this.sessionProvider.get();
        PoiToUiMapper poiToUiMapper = this.poiMapperProvider.get();
        FuelsOrderRepository fuelsOrderRepository = this.melvoLinUserDataInfoProvider.get();
        EncryptedValues encryptedValues = this.keyObfuscatorProvider.get();
        // The nine values go to the constructor in the order they were fetched, which must match
        // the BulkPropaneViewModel2 parameter list; a null from any provider makes that
        // constructor throw.
        BaseViewModel bulkPropaneViewModel2 = new BulkPropaneViewModel2(context, heatingOilRouting, masterDataTextSource, bulkPropaneDistributorsFromProvinceUseCase, heatingFuelDistributorsFromProvinceUseCase, sessionHelper, poiToUiMapper, fuelsOrderRepository, encryptedValues);
        // Set after construction, so eventTracking is unset while the constructor runs.
        bulkPropaneViewModel2.eventTracking = this.configProvider.get();
        return bulkPropaneViewModel2;
    }
}
