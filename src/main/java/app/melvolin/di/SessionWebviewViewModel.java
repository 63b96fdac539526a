package app.melvolin.di;

import android.content.Context;

import t1.r.p;

import app.chat.master.MasterDataTextSource;
import app.domain.bills.download.DownloadFile;
import app.domain.usecases.authentication.SessionHelper;
import app.poi.usecases.WebviewUseCase;

import x1.n.c.h;

public final class SessionWebviewViewModel extends WebviewViewModel {
    public final SessionHelper sessionUseCase;
    public final p<Boolean> sessionValidData;

    public SessionWebviewViewModel(Context context, AppRouting appRouting, SessionHelper sessionHelper, WebviewUseCase webviewUseCase, DownloadFile downloadFile, MasterDataTextSource masterDataTextSource) {
        super(context, appRouting, webviewUseCase, downloadFile, masterDataTextSource);
        h.e(context, "context");
        h.e(appRouting, "routing");
        h.e(sessionHelper, "sessionUseCase");
        h.e(webviewUseCase, "webviewUseCase");
        h.e(downloadFile, "downloadFileUseCase");
        h.e(masterDataTextSource, "loadMasterDataValueUseCase");
        this.sessionUseCase = sessionHelper;
        this.sessionValidData = new p<>();
    }
}
