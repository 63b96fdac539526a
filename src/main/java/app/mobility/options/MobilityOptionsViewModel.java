/*
 * View model for the mobility options screen. Through its public fields it holds the collaborators
 * the result handlers reach: logger, routing, session helper, master-data text source and webview
 * use case. close() navigates up through the routing object, and getUserId() reads the session's
 * current user.
 */
package app.mobility.options;

import android.content.Context;

import app.poi.usecases.WebviewUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.chat.master.MasterDataTextSource;
import app.logging.Logger2;
import app.presentation.base.BaseViewModelFragment;

import com.welnevo.app.domain.entities.authentication.User;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

final public class MobilityOptionsViewModel extends BaseViewModelFragment {
  final public Logger2 logger;
  final public MobilityOptionsRouting routing;
  final public SessionHelper sessionHelper;
  final public MasterDataTextSource loadMasterDataValueUseCase;
  final public WebviewUseCase webviewUseCase;
  final public MutableLiveData<Boolean> isPortugal;

  public MobilityOptionsViewModel(final Logger2 logger, final Context context, final MobilityOptionsRouting routing, final SessionHelper sessionUseCase, final MasterDataTextSource loadMasterDataValueUseCase, final WebviewUseCase webviewUseCase) {
    // The routing object is passed to the base class as well as kept in its own field.
    super(context, routing, null, null, 12);
    // A null argument fails here, before any field is assigned.
    Intrinsics.checkNotNullParameter(logger, "logger");
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(routing, "routing");
    Intrinsics.checkNotNullParameter(sessionUseCase, "sessionUseCase");
    Intrinsics.checkNotNullParameter(loadMasterDataValueUseCase, "loadMasterDataValueUseCase");
    Intrinsics.checkNotNullParameter(webviewUseCase, "webviewUseCase");
    this.logger = logger;
    this.routing = routing;
    this.sessionHelper = sessionUseCase;
    this.loadMasterDataValueUseCase = loadMasterDataValueUseCase;
    this.webviewUseCase = webviewUseCase;
    // Created with no value, so isPortugal reads null until something sets or posts it.
    this.isPortugal = new MutableLiveData<>();
  }

  @Override
  public void close() {
    this.routing.navigateUp();
  }

  public final String getUserId() {
    final User user = this.sessionHelper.getCurrentUser();
    // Returns null when the session has no current user.
    return user != null ? user.getId() : null;
  }
}
