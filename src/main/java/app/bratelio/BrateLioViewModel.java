/*
 * View model for a user-data form screen that keeps its injected dependencies and exposes the user
 * data, a boolean state and a map of field errors through LiveData. It leaves the screen through
 * routing.navigateUp in three cases: close is called, or the alert with id 123456, which
 * UserUpdateHandler posts after a successful save, is dismissed by back or by its secondary
 * button. In both alert callbacks the base class handles the event first.
 */
package app.bratelio;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.poi.usecases.WebviewUseCase;
import app.domain.usecases.authentication.ChangeAndGetUserDataUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.legal.collectives.GetConsentInfoUseCase;
import app.chat.master.BusinessMasterDataLoader;
import app.logging.Logger2;
import app.presentation.base.BaseViewModelFragment;
import app.bratelio.model.UiUserData;

public final class BrateLioViewModel extends BaseViewModelFragment {
    public final BrateLioNavigator routing;
    public final SessionHelper sessionUseCase;
    public final BusinessMasterDataLoader getBusinessMasterDataUseCase;
    public final ChangeAndGetUserDataUseCase changeAndGetUserDataUseCase;
    public final GetConsentInfoUseCase getConsentInfoUseCase;
    public final WebviewUseCase webviewUseCase;
    public final Logger2 logger;
    /**
     * Published copy of the form data; the plain userData field below does not notify observers
     * when it is assigned.
     */
    public final MutableLiveData<UiUserData> userDataLiveData = new MutableLiveData<>();
    public UiUserData userData;
    public final MutableLiveData<Boolean> booleanState = new MutableLiveData<>();
    public Map<Integer, String> errorMap = new LinkedHashMap();
    public final MutableLiveData<Map<Integer, String>> errorMapLiveData = new MutableLiveData<>();

    /**
     * Each form field carries a fixed int in value, 1 to 5 in declaration order, whereas ordinal()
     * would give 0 to 4.
     */
    public enum FormField {
        NAME(1),
        LAST_NAME1(2),
        LAST_NAME2(3),
        PHONE_NUMBER(4),
        EMAIL(5);
        
        public final int value;

        FormField(int value) {
            this.value = value;
        }
    }

    public BrateLioViewModel(Context context, BrateLioNavigator brateLioNavigator, SessionHelper sessionHelper, BusinessMasterDataLoader businessMasterDataLoader, ChangeAndGetUserDataUseCase changeAndGetUserDataUseCase, GetConsentInfoUseCase getConsentInfoUseCase, WebviewUseCase webviewUseCase, SessionLogOutUseCase sessionLogOutUseCase, Logger2 logger) {
        // Java requires the super call to come first, so the base class receives its arguments
        // before the null checks below run.
        super(context, brateLioNavigator, sessionLogOutUseCase, logger);
        // Each check throws if its argument is null, and the quoted name appears in the message,
        // for example "routing" for the navigator.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(brateLioNavigator, "routing");
        Intrinsics.checkNotNullParameter(sessionHelper, "sessionUseCase");
        Intrinsics.checkNotNullParameter(businessMasterDataLoader, "getBusinessMasterDataUseCase");
        Intrinsics.checkNotNullParameter(changeAndGetUserDataUseCase, "changeAndGetUserDataUseCase");
        Intrinsics.checkNotNullParameter(getConsentInfoUseCase, "getConsentInfoUseCase");
        Intrinsics.checkNotNullParameter(webviewUseCase, "webviewUseCase");
        Intrinsics.checkNotNullParameter(sessionLogOutUseCase, "logoutUseCase");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.routing = brateLioNavigator;
        this.sessionUseCase = sessionHelper;
        this.getBusinessMasterDataUseCase = businessMasterDataLoader;
        this.changeAndGetUserDataUseCase = changeAndGetUserDataUseCase;
        this.getConsentInfoUseCase = getConsentInfoUseCase;
        this.webviewUseCase = webviewUseCase;
        this.logger = logger;
    }

    @Override
    public void onBackPressed2(int i) {
        // Base handling runs for every id; only 123456 also leaves the screen, and any other id
        // stays here.
        super.onBackPressed2(i);
        // 123456 is the id of the "data saved" alert
        if (i == 123456) {
            this.routing.navigateUp();
        }
    }

    @Override
    public void onSecondaryButtonClick(int i) {
        super.onSecondaryButtonClick(i);
        if (i == 123456) {
            this.routing.navigateUp();
        }
    }

    /**
     * Closing leaves the screen; nothing is fetched again.
     */
    @Override
    public void close() {
        this.routing.navigateUp();
    }
}
