/*
 * Holds the customer care screen's state: its injected collaborators, two fixed master-data keys
 * and three LiveData streams. updateLoggedState derives isLogged from whether the session has a
 * user. ResultMessageHandler writes the data of a Success result into webviewUrl.
 */
package app.customercare;

import android.content.Context;

import com.welnevo.app.domain.entities.authentication.User;

import app.chat.master.MasterDataTextSource;
import app.domain.usecases.authentication.SessionHelper;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseScreen;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerCareViewModel extends BaseScreen {
    public final MasterDataTextSource loadMasterDataValueUseCase;
    public final String masterDataKey;
    public final String masterDataKeyPt;
    public final CustomerCareRouter routing;
    public final SessionHelper sessionUseCase;
    public final WebviewUseCase webviewUseCase;
    public final MutableLiveData<Boolean> isLogged = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> webviewUrl = new MutableLiveData<>();

    public CustomerCareViewModel(Context context, CustomerCareRouter routing, MasterDataTextSource loadMasterDataValueUseCase, WebviewUseCase webviewUseCase, SessionHelper sessionUseCase) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(routing, "routing");
        Intrinsics.checkNotNullParameter(loadMasterDataValueUseCase, "loadMasterDataValueUseCase");
        Intrinsics.checkNotNullParameter(webviewUseCase, "webviewUseCase");
        Intrinsics.checkNotNullParameter(sessionUseCase, "sessionUseCase");
        this.routing = routing;
        this.loadMasterDataValueUseCase = loadMasterDataValueUseCase;
        this.webviewUseCase = webviewUseCase;
        this.sessionUseCase = sessionUseCase;
        // The keys are fixed strings, not constructor arguments; the second differs only by its
        // _pt suffix.
        this.masterDataKey = "cnf_atencion_cliente";
        this.masterDataKeyPt = "cnf_atencion_cliente_pt";
    }

    public final void updateLoggedState() {
        User user = this.sessionUseCase.getUser();
        // postValue lets this run off the main thread; observers get the value on the main thread
        // later, and several posts made before then deliver only the last. A null user posts false
        // and any user posts true.
        this.isLogged.postValue(user != null);
    }
}
