package app.customercare;

import android.content.Context;

import com.welnevo.app.domain.entities.authentication.User;

import app.chat.master.MasterDataTextSource;
import app.domain.usecases.authentication.SessionHelper;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseScreen;
import t1.r.p;
import x1.n.c.h;

/**
 * Customer care screen state. The three LiveData fields hold no value until something sets them.
 */
public final class CustomerCareViewModel extends BaseScreen {
    public final MasterDataTextSource loadMasterDataValueUseCase;
    public final String masterDataKey;
    public final String masterDataKeyPt;
    public final CustomerCareRouter routing;
    public final SessionHelper sessionUseCase;
    public final WebviewUseCase webviewUseCase;
    public final p<Boolean> isLogged = new p<>();
    public final p<String> messageLiveData = new p<>();
    public final p<String> webviewUrl = new p<>();

    public CustomerCareViewModel(Context context, CustomerCareRouter routing, MasterDataTextSource loadMasterDataValueUseCase, WebviewUseCase webviewUseCase, SessionHelper sessionUseCase) {
        super(context, null);
        h.e(context, "context");
        h.e(routing, "routing");
        h.e(loadMasterDataValueUseCase, "loadMasterDataValueUseCase");
        h.e(webviewUseCase, "webviewUseCase");
        h.e(sessionUseCase, "sessionUseCase");
        this.routing = routing;
        this.loadMasterDataValueUseCase = loadMasterDataValueUseCase;
        this.webviewUseCase = webviewUseCase;
        this.sessionUseCase = sessionUseCase;
        // The two keys are fixed here. A second key with a _pt suffix is kept alongside the base
        // key.
        this.masterDataKey = "cnf_atencion_cliente";
        this.masterDataKeyPt = "cnf_atencion_cliente_pt";
    }

    /**
     * The logged-in flag depends only on whether the session has a user. Call this again after
     * login or logout, because it is not updated by itself.
     */
    public final void updateLoggedState() {
        User user = this.sessionUseCase.getUser();
        this.isLogged.i(user != null);
    }
}
