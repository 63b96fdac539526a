/*
 * Web view model variant for screens that need a session. It adds a SessionHelper and a Boolean
 * LiveData for session validity to the base model's use cases and streams. Everything else comes
 * from WebviewViewModel.
 */
package app.melvolin.di;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.chat.master.MasterDataTextSource;
import app.domain.bills.download.DownloadFile;
import app.domain.usecases.authentication.SessionHelper;
import app.poi.usecases.WebviewUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class SessionWebviewViewModel extends WebviewViewModel {
    public final SessionHelper sessionUseCase;
    /**
     * Created with no value; observers receive nothing until a value is posted.
     */
    public final MutableLiveData<Boolean> sessionValidData;

    public SessionWebviewViewModel(Context context, AppRouting appRouting, SessionHelper sessionHelper, WebviewUseCase webviewUseCase, DownloadFile downloadFile, MasterDataTextSource masterDataTextSource) {
        // Java requires the super call first, so the null checks of this constructor run after
        // WebviewViewModel has already checked the shared parameters; only the session helper
        // check is new here.
        super(context, appRouting, webviewUseCase, downloadFile, masterDataTextSource);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appRouting, "routing");
        Intrinsics.checkNotNullParameter(sessionHelper, "sessionUseCase");
        Intrinsics.checkNotNullParameter(webviewUseCase, "webviewUseCase");
        Intrinsics.checkNotNullParameter(downloadFile, "downloadFileUseCase");
        Intrinsics.checkNotNullParameter(masterDataTextSource, "loadMasterDataValueUseCase");
        this.sessionUseCase = sessionHelper;
        this.sessionValidData = new MutableLiveData<>();
    }
}
