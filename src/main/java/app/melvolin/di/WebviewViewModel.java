package app.melvolin.di;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import t1.r.p;

import app.chat.master.MasterDataTextSource;
import app.domain.bills.download.DownloadFile;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModelFragment;

import x1.n.c.h;

public abstract class WebviewViewModel extends BaseViewModelFragment {
    public final DownloadFile downloadFileUseCase;
    public final p<ArrayList<String>> allowedUrlsData;
    public final MasterDataTextSource masterDataUseCase;
    public final p<File> otherFileData;
    public final p<File> pdfFileData;
    public final p<String> pdfUrlData;
    public final AppRouting routing;
    public final p<String> titleData;
    public final p<String> urlData;
    public final WebviewUseCase webviewUseCase;

    public WebviewViewModel(Context context, AppRouting appRouting, WebviewUseCase webviewUseCase, DownloadFile downloadFile, MasterDataTextSource masterDataTextSource) {
        super(context, appRouting, null, null, 12);
        h.e(context, "context");
        h.e(appRouting, "routing");
        h.e(webviewUseCase, "webviewUseCase");
        h.e(downloadFile, "downloadFileUseCase");
        h.e(masterDataTextSource, "loadMasterDataValueUseCase");
        this.routing = appRouting;
        this.webviewUseCase = webviewUseCase;
        this.downloadFileUseCase = downloadFile;
        this.masterDataUseCase = masterDataTextSource;
        this.titleData = new p<>();
        this.urlData = new p<>();
        this.pdfUrlData = new p<>();
        this.allowedUrlsData = new p<>();
        this.pdfFileData = new p<>();
        this.otherFileData = new p<>();
    }

    @Override
    public void reload() {
        this.webviewUseCase.webviewLocalDataSource.clear();
        this.routing.navigateUp();
    }

    public final void publishPageInfo() {
        if (this.webviewUseCase.webviewLocalDataSource.getPdfUrl() != null) {
            this.pdfUrlData.i(this.webviewUseCase.webviewLocalDataSource.getPdfUrl());
        } else if (this.webviewUseCase.webviewLocalDataSource.getUrl() != null) {
            this.urlData.i(this.webviewUseCase.webviewLocalDataSource.getUrl());
        } else if (this.webviewUseCase.webviewLocalDataSource.getTitle() != null) {
            this.titleData.i(this.webviewUseCase.webviewLocalDataSource.getTitle());
        }
    }
}
