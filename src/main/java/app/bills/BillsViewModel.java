package app.bills;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

import app.bills.mapping.BillMapperFactory;
import app.bills.mapping.BusinessMapperFactory;
import app.bills.model.UiBill;
import app.bills.model.UiBillType;
import app.chat.master.MasterDataTextSource;
import app.domain.bills.download.DownloadFile;
import app.domain.bills.download.GetBillsUseCase;
import app.domain.bills.download.GetBusinessesUseCase;
import app.domain.bills.download.GetDuplicateUrlUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.logging.Logger2;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModelFragment;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model for the bills screen. Its fields are public so that helpers such as
 * BillsResultHandler can read the use cases, routing and context directly.
 */
public final class BillsViewModel extends BaseViewModelFragment {
    /**
     * Kept here as well as passed to the base class, because BillsResultHandler navigates through
     * this field.
     */
    public final BillsRouting billsRouting;
    /**
     * The use case to get businesses.
     */
    public final GetBusinessesUseCase getBusinessesUseCase;
    /**
     * The use case to get bills.
     */
    public final GetBillsUseCase getBillsUseCase;
    /**
     * The mapper to get bills.
     */
    public final BillMapperFactory billListMapper;
    /**
     * The mapper to get bill types.
     */
    public final BusinessMapperFactory billTypeListMapper;
    /**
     * The use case to get duplicate bill url.
     */
    public final GetDuplicateUrlUseCase getDuplicateUrlUseCase;
    /**
     * The use case to download files.
     */
    public final DownloadFile downloadFileUseCase;
    /**
     * The use case to store webview url.
     */
    public final WebviewUseCase webviewUseCase;
    /**
     * The use case to load master data values.
     */
    public final MasterDataTextSource loadMasterDataValueUseCase;

    public final SessionHelper sessionUseCase;
    /**
     * The live data of isLoading.
     */
    public final MutableLiveData<Boolean> isLoading;
    /**
     * The live data of bill types.
     */
    public final MutableLiveData<List<UiBillType>> billTypes;
    /**
     * The live data of selected bill type.
     */
    public final MutableLiveData<UiBillType> selectedBillType;
    /**
     * The live data of bills.
     */
    public final MutableLiveData<List<UiBill>> bills;
    /**
     * The live data of pdfFile.
     */
    public final MutableLiveData<File> pdfFile;
    /**
     * Creates the view model.
     *
     * @param context                    the context.
     * @param billsRouting               the billsRouting.
     * @param getBusinessesUseCase       the getBusinessesUseCase.
     * @param getBillsUseCase            the getBillsUseCase.
     * @param billListMapper             the billListMapper.
     * @param billTypeListMapper         the billTypeListMapper.
     * @param getDuplicateUrlUseCase     the getDuplicateUrlUseCase.
     * @param downloadFileUseCase        the downloadFileUseCase.
     * @param webviewUseCase             the webviewUseCase.
     * @param loadMasterDataValueUseCase the loadMasterDataValueUseCase.
     * @param sessionUseCase             the sessionUseCase.
     * @param logoutUseCase              the logout useCase.
     * @param logger                     the logger.
     */
    public BillsViewModel(
            @NonNull final Context context,
            @NonNull final BillsRouting billsRouting,
            @NonNull final GetBusinessesUseCase getBusinessesUseCase,
            @NonNull final GetBillsUseCase getBillsUseCase,
            @NonNull final BillMapperFactory billListMapper,
            @NonNull final BusinessMapperFactory billTypeListMapper,
            @NonNull final GetDuplicateUrlUseCase getDuplicateUrlUseCase,
            @NonNull final DownloadFile downloadFileUseCase,
            @NonNull final WebviewUseCase webviewUseCase,
            @NonNull final MasterDataTextSource loadMasterDataValueUseCase,
            @NonNull final SessionHelper sessionUseCase,
            @NonNull final SessionLogOutUseCase logoutUseCase,
            @NonNull final Logger2 logger) {
        // Java requires the base constructor to run first, so the base class receives these
        // arguments before the argument checks below run.
        super(context, billsRouting, logoutUseCase, logger);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(billsRouting, "billsRouting");
        Intrinsics.checkNotNullParameter(getBusinessesUseCase, "getBusinessesUseCase");
        Intrinsics.checkNotNullParameter(getBillsUseCase, "getBillsUseCase");
        Intrinsics.checkNotNullParameter(billListMapper, "billListMapper");
        Intrinsics.checkNotNullParameter(billTypeListMapper, "billTypeListMapper");
        Intrinsics.checkNotNullParameter(getDuplicateUrlUseCase, "getDuplicateUrlUseCase");
        Intrinsics.checkNotNullParameter(downloadFileUseCase, "downloadFileUseCase");
        Intrinsics.checkNotNullParameter(webviewUseCase, "webviewUseCase");
        Intrinsics.checkNotNullParameter(loadMasterDataValueUseCase, "loadMasterDataValueUseCase");
        Intrinsics.checkNotNullParameter(sessionUseCase, "sessionUseCase");
        Intrinsics.checkNotNullParameter(logoutUseCase, "logoutUseCase");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.billsRouting = billsRouting;
        this.getBusinessesUseCase = getBusinessesUseCase;
        this.getBillsUseCase = getBillsUseCase;
        this.billListMapper = billListMapper;
        this.billTypeListMapper = billTypeListMapper;
        this.getDuplicateUrlUseCase = getDuplicateUrlUseCase;
        this.downloadFileUseCase = downloadFileUseCase;
        this.webviewUseCase = webviewUseCase;
        this.loadMasterDataValueUseCase = loadMasterDataValueUseCase;

        this.sessionUseCase = sessionUseCase;
        // Every state holder starts empty, and the constructor loads nothing.
        this.isLoading = new MutableLiveData<Boolean>();
        this.billTypes = new MutableLiveData<>();
        this.selectedBillType = new MutableLiveData<>();
        this.bills = new MutableLiveData<>();
        this.pdfFile = new MutableLiveData<>();
    }

    @Override
    public void close() {
        // The bills cache is cleared before navigating up, so it is already empty by the time the
        // previous screen shows. Cached bills are then not reused.
        this.getBillsUseCase.billsLocalDataSource.clear();
        this.billsRouting.navigateUp();
    }
}
