/*
 * State holder for the login screen that keeps the authentication, session, webview and routing
 * collaborators, which the login callbacks reach through its public fields. Callbacks show and
 * hide progress on it, post the login outcome to loginResult, and set loginCompleted once
 * authentication succeeds. Closing the screen consults that flag: an unfinished login clears the
 * stored user before navigating up, unless the stored user id is 110.
 */
package app.login.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.auth.biometric.AuthenticationPrompt;
import app.chat.master.MasterDataTextSource;
import app.domain.usecases.authentication.AuthenticationUseCase;
import app.domain.usecases.authentication.SessionClearer;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.StatusExtensionStore;
import app.livedata.event.Event;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModelFragment;

public final class LoginViewModel extends BaseViewModelFragment {
    public LoginViewModel(Context context, LoginExecutorBase loginExecutorBase, SessionClearer sessionClearer, AuthenticationUseCase authenticationUseCase, WebviewUseCase webviewUseCase, SessionHelper sessionHelper, MasterDataTextSource masterDataTextSource, StatusExtensionStore statusExtensionStore, AuthenticationPrompt authenticationPrompt) {
        super(context, loginExecutorBase, null, null, 12);
        // The same LoginExecutorBase goes to the base class and is kept as routing, which close
        // and WebviewUrlHandler use to navigate.
        this.routing = loginExecutorBase;
        this.previousSessionCleaner = sessionClearer;
        this.authenticationUseCase = authenticationUseCase;
        this.webviewUseCase = webviewUseCase;
        this.sessionUseCase = sessionHelper;
        this.loadMasterDataValueUseCase = masterDataTextSource;
        this.userLoggedStatusChecked = statusExtensionStore;
        this.loginExecutor = authenticationPrompt;
        new MutableLiveData();
        new MutableLiveData();
        this.loginResult = new MutableLiveData<>();
    }

    @Override
    public void close() {
        // LoginResultHandler sets loginCompleted on success, so a completed login keeps its user
        // here.
        if (!this.loginCompleted) {
            Integer userId = this.sessionUseCase.getUserId();
            // A null id also clears the user; only id 110 keeps it.
            if (userId == null || userId != 110) {
                this.sessionUseCase.sessionDataSource.setUser(null);
            }
        }
        this.routing.navigateUp();
    }

    public final AuthenticationUseCase authenticationUseCase;
    public final AuthenticationPrompt loginExecutor;
    public final MutableLiveData<Event<Boolean>> loginResult;
    public boolean loginCompleted;
    public final MasterDataTextSource loadMasterDataValueUseCase;
    public final LoginExecutorBase routing;
    public final SessionClearer previousSessionCleaner;
    public final SessionHelper sessionUseCase;
    public final StatusExtensionStore userLoggedStatusChecked;
    public final WebviewUseCase webviewUseCase;
}
