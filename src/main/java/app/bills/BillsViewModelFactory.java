package app.bills;

import android.content.Context;

import app.analytics.AnalyticsListener;
import app.bills.mapping.BillMapperFactory;
import app.bills.mapping.BusinessMapperFactory;
import app.chat.master.MasterDataTextSource;
import app.domain.bills.download.DownloadFile;
import app.domain.bills.download.GetBillsUseCase;
import app.domain.bills.download.GetBusinessesUseCase;
import app.domain.bills.download.GetDuplicateUrlUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.logging.Logger2;
import app.poi.usecases.WebviewUseCase;

/**
 * Builds a new BillsViewModel on every get() call. Each dependency is drawn from its own provider
 * at that moment.
 */
public final class BillsViewModelFactory implements v1.a.a {
    public final v1.a.a<Context> contextProvider;
    public final v1.a.a<BillsRouting> billsRoutingProvider;
    public final v1.a.a<GetBusinessesUseCase> getBusinessesUseCaseProvider;
    public final v1.a.a<GetBillsUseCase> getBillsUseCaseProvider;
    public final v1.a.a<BillMapperFactory> billListMapperProvider;
    public final v1.a.a<BusinessMapperFactory> billTypeListMapperProvider;
    public final v1.a.a<GetDuplicateUrlUseCase> getDuplicateUrlUseCaseProvider;
    public final v1.a.a<DownloadFile> downloadFileUseCaseProvider;
    public final v1.a.a<WebviewUseCase> webviewUseCaseProvider;
    public final v1.a.a<MasterDataTextSource> loadMasterDataValueUseCaseProvider;
    public final v1.a.a<SessionHelper> sessionUseCaseProvider;
    public final v1.a.a<SessionLogOutUseCase> logoutUseCaseProvider;
    public final v1.a.a<Logger2> loggerProvider;
    /**
     * Despite its name, this provider supplies the AnalyticsListener that becomes the view model's
     * eventTracking.
     */
    public final v1.a.a<AnalyticsListener> resourceProvider;

    @Override
    public Object get() {
        // Providers are queried in constructor parameter order. Whether a call returns a shared or
        // a new instance depends on that provider.
        Context context = this.contextProvider.get();
        BillsRouting billsRouting = this.billsRoutingProvider.get();
        GetBusinessesUseCase getBusinessesUseCase = this.getBusinessesUseCaseProvider.get();
        GetBillsUseCase getBillsUseCase = this.getBillsUseCaseProvider.get();
        BillMapperFactory billListMapper = this.billListMapperProvider.get();
        BusinessMapperFactory billTypeListMapper = this.billTypeListMapperProvider.get();
        GetDuplicateUrlUseCase getDuplicateUrlUseCase = this.getDuplicateUrlUseCaseProvider.get();
        DownloadFile downloadFileUseCase = this.downloadFileUseCaseProvider.get();
        WebviewUseCase webviewUseCase = this.webviewUseCaseProvider.get();
        MasterDataTextSource loadMasterDataValueUseCase = this.loadMasterDataValueUseCaseProvider.get();
        SessionHelper sessionUseCase = this.sessionUseCaseProvider.get();
        SessionLogOutUseCase logoutUseCase = this.logoutUseCaseProvider.get();
        Logger2 logger = this.loggerProvider.get();
        BillsViewModel viewModel = new BillsViewModel(context, billsRouting, getBusinessesUseCase, getBillsUseCase, billListMapper, billTypeListMapper, getDuplicateUrlUseCase, downloadFileUseCase, webviewUseCase, loadMasterDataValueUseCase, sessionUseCase, logoutUseCase, logger);
        // Event tracking is set after construction, so it is still unset while the view model
        // constructor and its base constructor run.
        viewModel.eventTracking = this.resourceProvider.get();
        return viewModel;
    }

    /**
     * Only stores the providers. None is queried until get() is called.
     */
    public BillsViewModelFactory(final v1.a.a<Context> contextProvider, final v1.a.a<BillsRouting> billsRoutingProvider, final v1.a.a<GetBusinessesUseCase> getBusinessesUseCaseProvider, final v1.a.a<GetBillsUseCase> getBillsUseCaseProvider, final v1.a.a<BillMapperFactory> billListMapperProvider, final v1.a.a<BusinessMapperFactory> billTypeListMapperProvider, final v1.a.a<GetDuplicateUrlUseCase> getDuplicateUrlUseCaseProvider, final v1.a.a<DownloadFile> downloadFileUseCaseProvider, final v1.a.a<WebviewUseCase> webviewUseCaseProvider, final v1.a.a<MasterDataTextSource> loadMasterDataValueUseCaseProvider, final v1.a.a<SessionHelper> sessionUseCaseProvider, final v1.a.a<SessionLogOutUseCase> logoutUseCaseProvider, final v1.a.a<Logger2> loggerProvider, final v1.a.a<AnalyticsListener> resourceProvider) {
        super();
        this.contextProvider = contextProvider;
        this.billsRoutingProvider = billsRoutingProvider;
        this.getBusinessesUseCaseProvider = getBusinessesUseCaseProvider;
        this.getBillsUseCaseProvider = getBillsUseCaseProvider;
        this.billListMapperProvider = billListMapperProvider;
        this.billTypeListMapperProvider = billTypeListMapperProvider;
        this.getDuplicateUrlUseCaseProvider = getDuplicateUrlUseCaseProvider;
        this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
        this.webviewUseCaseProvider = webviewUseCaseProvider;
        this.loadMasterDataValueUseCaseProvider = loadMasterDataValueUseCaseProvider;
        this.sessionUseCaseProvider = sessionUseCaseProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.loggerProvider = loggerProvider;
        this.resourceProvider = resourceProvider;
    }
}
