/*
 * Holds the startup screen state: whether a user session exists, plus the remote information flag
 * and text that RemoteSettingsFlagsHandler fills in. WebviewNavigationHandler reads webviewUseCase
 * and startupRouting from here to open the webview. checkSession reports the login state both to
 * analytics and to loggedInLiveData.
 */
package app.startup.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.domain.usecases.authentication.SessionHelper;
import app.di2.GetRemoteSettingsUseCase;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseScreen;

import kotlin.jvm.internal.Intrinsics;

public final class StartupViewModel extends BaseScreen {
   public final MutableLiveData<Boolean> infoFlag;
   public final MutableLiveData<String> infoText;
   public final GetRemoteSettingsUseCase remoteSettingsUseCase;
   public final StartupRouting startupRouting;
   public final SessionHelper sessionUseCase;
   public final MutableLiveData<Boolean> loggedInLiveData;
   public final WebviewUseCase webviewUseCase;

   public StartupViewModel(Context context, StartupRouting startupRouting, SessionHelper sessionUseCase, GetRemoteSettingsUseCase remoteSettingsUseCase, WebviewUseCase webviewUseCase) {
      super(context, null);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(startupRouting, "startupRouting");
      Intrinsics.checkNotNullParameter(sessionUseCase, "sessionUseCase");
      Intrinsics.checkNotNullParameter(remoteSettingsUseCase, "remoteSettingsUseCase");
      Intrinsics.checkNotNullParameter(webviewUseCase, "webviewUseCase");
      this.startupRouting = startupRouting;
      this.sessionUseCase = sessionUseCase;
      this.remoteSettingsUseCase = remoteSettingsUseCase;
      this.webviewUseCase = webviewUseCase;
      this.infoFlag = new MutableLiveData();
      this.infoText = new MutableLiveData();
      this.loggedInLiveData = new MutableLiveData();
   }

   /**
    * Logged in means that sessionUseCase.getUser() is non-null, and the same boolean goes first to
    * onConsentChanged and then to loggedInLiveData.
    */
   public final void checkSession() {
      boolean loggedInValue = false;
      boolean loggedIn;
      if (this.sessionUseCase.getUser() != null) {
         loggedIn = true;
      } else {
         loggedIn = false;
      }

      // Analytics is told before the value is posted, so it is updated even when no observer is
      // active.
      this.getEventTracking().onConsentChanged(loggedIn);
      MutableLiveData liveData = this.loggedInLiveData;
      if (loggedIn) {
         loggedInValue = true;
      }

      // postValue lets checkSession run off the main thread, and if it is called twice before
      // delivery, observers get only the latest value.
      liveData.postValue((Object)loggedInValue);
   }
}
