/*
 * Shared view model state for the web view screens. It holds the use cases the fragment calls:
 * master data for allowed URLs, file download, and the web view's local data source. It also holds
 * the LiveData streams that BaseWebviewFragment observes for the title, page URL or data, allowed
 * URLs and downloaded files. publishPageInfo copies stored page data into these streams. close
 * clears that data and navigates back.
 */
package app.melvolin.di;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

import app.chat.master.MasterDataTextSource;
import app.domain.bills.download.DownloadFile;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModelFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class WebviewViewModel extends BaseViewModelFragment {
    public final DownloadFile downloadFileUseCase;
    public final MutableLiveData<ArrayList<String>> allowedUrlsData;
    public final MasterDataTextSource masterDataUseCase;
    public final MutableLiveData<File> otherFileData;
    public final MutableLiveData<File> pdfFileData;
    public final MutableLiveData<String> pdfUrlData;
    public final AppRouting routing;
    public final MutableLiveData<String> titleData;
    public final MutableLiveData<String> urlData;
    public final WebviewUseCase webviewUseCase;

    public WebviewViewModel(Context context, AppRouting appRouting, WebviewUseCase webviewUseCase, DownloadFile downloadFile, MasterDataTextSource masterDataTextSource) {
        super(context, appRouting, null, null, 12);
        // These checks run after the super call; the context and routing are also passed to the
        // super constructor.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appRouting, "routing");
        Intrinsics.checkNotNullParameter(webviewUseCase, "webviewUseCase");
        Intrinsics.checkNotNullParameter(downloadFile, "downloadFileUseCase");
        Intrinsics.checkNotNullParameter(masterDataTextSource, "loadMasterDataValueUseCase");
        this.routing = appRouting;
        this.webviewUseCase = webviewUseCase;
        this.downloadFileUseCase = downloadFile;
        this.masterDataUseCase = masterDataTextSource;
        this.titleData = new MutableLiveData<>();
        this.urlData = new MutableLiveData<>();
        this.pdfUrlData = new MutableLiveData<>();
        this.allowedUrlsData = new MutableLiveData<>();
        this.pdfFileData = new MutableLiveData<>();
        this.otherFileData = new MutableLiveData<>();
    }

    @Override
    public void close() {
        // The stored page data is cleared before navigating up, so a later screen does not publish
        // the previous page's URL, data or title.
        this.webviewUseCase.webviewLocalDataSource.clear();
        this.routing.navigateUp();
    }

    public final void publishPageInfo() {
        // A stored URL takes precedence and goes to pdfUrlData, and data is posted to urlData only
        // when there is no URL. The title is posted whenever present. With both a URL and data
        // stored, only pdfUrlData and titleData receive values.
        if (this.webviewUseCase.webviewLocalDataSource.getUrl() != null) {
            // postValue delivers on the main thread later; if several values are posted before
            // delivery, observers see only the last one.
            this.pdfUrlData.postValue(this.webviewUseCase.webviewLocalDataSource.getUrl());
        } else if (this.webviewUseCase.webviewLocalDataSource.getData() != null) {
            this.urlData.postValue(this.webviewUseCase.webviewLocalDataSource.getData());
        }
        if (this.webviewUseCase.webviewLocalDataSource.getTitle() != null) {
            this.titleData.postValue(this.webviewUseCase.webviewLocalDataSource.getTitle());
        }
    }
}
