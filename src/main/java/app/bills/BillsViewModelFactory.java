/*
 * Builds a BillsViewModel from fourteen injected providers. Each get call asks every provider once
 * for its value. Thirteen of those values go to the view model constructor, and the analytics
 * listener is then assigned to the view model's eventTracking field before it is returned. The
 * constructor only stores the providers, so no dependency is resolved until get runs. Because the
 * Provider type is raw, callers receive a plain Object and must cast it to BillsViewModel.
 */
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

public final class BillsViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<BillsRouting> billsRoutingProvider;
    public final javax.inject.Provider<GetBusinessesUseCase> getBusinessesUseCaseProvider;
    public final javax.inject.Provider<GetBillsUseCase> getBillsUseCaseProvider;
    public final javax.inject.Provider<BillMapperFactory> billListMapperProvider;
    public final javax.inject.Provider<BusinessMapperFactory> billTypeListMapperProvider;
    public final javax.inject.Provider<GetDuplicateUrlUseCase> getDuplicateUrlUseCaseProvider;
    public final javax.inject.Provider<DownloadFile> downloadFileUseCaseProvider;
    public final javax.inject.Provider<WebviewUseCase> webviewUseCaseProvider;
    public final javax.inject.Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider;
    public final javax.inject.Provider<SessionHelper> sessionUseCaseProvider;
    public final javax.inject.Provider<SessionLogOutUseCase> logoutUseCaseProvider;
    public final javax.inject.Provider<Logger2> loggerProvider;
    /**
     * Supplies the AnalyticsListener that is assigned to eventTracking after construction, not a
     * constructor argument.
     */
    public final javax.inject.Provider<AnalyticsListener> resourceProvider;

    @Override
    public Object get() {
        // The thirteen constructor parameter types are all distinct, so passing these locals in
        // the wrong order would fail to compile rather than silently swap two dependencies.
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
        // The view model checks every argument for null, so any provider that yields null makes
        // this line throw before eventTracking is ever set.
        BillsViewModel viewModel = new BillsViewModel(context, billsRouting, getBusinessesUseCase, getBillsUseCase, billListMapper, billTypeListMapper, getDuplicateUrlUseCase, downloadFileUseCase, webviewUseCase, loadMasterDataValueUseCase, sessionUseCase, logoutUseCase, logger);
        // Because eventTracking is assigned only after construction, it is still unset while the
        // view model's own constructor and its base class constructor run.
        viewModel.eventTracking = this.resourceProvider.get();
        return viewModel;
    }

    /**
     * Only stores the providers; the lookups are deferred to get, so building the factory itself
     * has no side effects on the dependencies.
     */
    public BillsViewModelFactory(final javax.inject.Provider<Context> contextProvider, final javax.inject.Provider<BillsRouting> billsRoutingProvider, final javax.inject.Provider<GetBusinessesUseCase> getBusinessesUseCaseProvider, final javax.inject.Provider<GetBillsUseCase> getBillsUseCaseProvider, final javax.inject.Provider<BillMapperFactory> billListMapperProvider, final javax.inject.Provider<BusinessMapperFactory> billTypeListMapperProvider, final javax.inject.Provider<GetDuplicateUrlUseCase> getDuplicateUrlUseCaseProvider, final javax.inject.Provider<DownloadFile> downloadFileUseCaseProvider, final javax.inject.Provider<WebviewUseCase> webviewUseCaseProvider, final javax.inject.Provider<MasterDataTextSource> loadMasterDataValueUseCaseProvider, final javax.inject.Provider<SessionHelper> sessionUseCaseProvider, final javax.inject.Provider<SessionLogOutUseCase> logoutUseCaseProvider, final javax.inject.Provider<Logger2> loggerProvider, final javax.inject.Provider<AnalyticsListener> resourceProvider) {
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
