package app.startup.viewmodel;

import android.content.Context;

import t1.r.p;

import app.domain.usecases.authentication.SessionHelper;
import app.di2.GetRemoteSettingsUseCase;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseScreen;

import x1.n.c.h;

/**
 * Holds the startup screen's information flag and text and its login state. Navigation goes
 * through startupRouting.
 */
public final class StartupViewModel extends BaseScreen {
   public final p<Boolean> infoFlag;
   public final p<String> infoText;
   public final GetRemoteSettingsUseCase remoteSettingsUseCase;
   public final StartupRouting startupRouting;
   public final SessionHelper sessionUseCase;
   public final p<Boolean> loggedInLiveData;
   public final WebviewUseCase webviewUseCase;

   public StartupViewModel(Context context, StartupRouting startupRouting, SessionHelper sessionUseCase, GetRemoteSettingsUseCase remoteSettingsUseCase, WebviewUseCase webviewUseCase) {
      super(context, (String)null);
      h.e(context, "context");
      h.e(startupRouting, "startupRouting");
      h.e(sessionUseCase, "sessionUseCase");
      h.e(remoteSettingsUseCase, "remoteSettingsUseCase");
      h.e(webviewUseCase, "webviewUseCase");
      this.startupRouting = startupRouting;
      this.sessionUseCase = sessionUseCase;
      this.remoteSettingsUseCase = remoteSettingsUseCase;
      this.webviewUseCase = webviewUseCase;
      this.infoFlag = new p();
      this.infoText = new p();
      this.loggedInLiveData = new p();
   }

   /**
    * Being logged in means only that the session has a user; no other check is made.
    */
   public final void checkSession() {
      boolean loggedInValue = false;
      boolean loggedIn;
      if (this.sessionUseCase.getUser() != null) {
         loggedIn = true;
      } else {
         loggedIn = false;
      }

      // Session state is updated before loggedInLiveData receives the value, so anything reacting
      // to it reads matching state.
      this.getSessionState().setLoggedIn(loggedIn);
      p liveData = this.loggedInLiveData;
      if (loggedIn) {
         loggedInValue = true;
      }

      liveData.i((Object)loggedInValue);
   }
}
