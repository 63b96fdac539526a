/*
 * Holds the state and dependencies of the legal terms screen. Handlers in this package post to its
 * LiveData: AcceptResultHandler writes masterDataValue and MasterDataLoadHandler writes
 * masterDataItems. StartupNavigationHandler reads the version checker and navigates through
 * routing. close clears the webview cache and restarts the flow at the startup destination.
 */
package app.presentation.legalterms.internal;

import android.content.Context;

import com.welnevo.welnevo.R;

import java.util.ArrayList;

import app.poi.usecases.LocalDataSourceHolder;
import app.poi.usecases.WebviewUseCase;
import app.chat.master.MasterDataTextSource;
import app.privacy.PrivacyPolicyVersionChecker;
import app.privacy.PrivacyPolicyVersionRetrievalUseCase;
import app.presentation.base.BaseViewModelFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.ActionOnlyNavDirections;

public final class LegalTermsViewModel extends BaseViewModelFragment {
    public final LegalTermsRouting routing;
    /**
     * Also owns the webview data source that close clears.
     */
    public final WebviewUseCase webviewUseCase;
    public final MasterDataTextSource loadMasterDataValueUseCase;
    public final MutableLiveData<String> masterDataValue;
    /**
     * Strings split from the master data, or the default allowed URLs when that load fails.
     */
    public final MutableLiveData<ArrayList<String>> masterDataItems;
    public final LocalDataSourceHolder onBoardingUseCase;
    public final PrivacyPolicyVersionRetrievalUseCase privacyPolicyVersionRetrievalUseCase;
    /**
     * StartupNavigationHandler consults it to choose between the startup and privacy terms
     * destinations.
     */
    public final PrivacyPolicyVersionChecker privacyPolicyVersionCheckerUseCase;
    public final MutableLiveData<String> titleText;

    public  LegalTermsViewModel(Context context, LegalTermsRouting routing, WebviewUseCase webviewUseCase, MasterDataTextSource loadMasterDataValueUseCase,
                                LocalDataSourceHolder onBoardingUseCase, PrivacyPolicyVersionRetrievalUseCase privacyPolicyVersionRetrievalUseCase,
                                PrivacyPolicyVersionChecker privacyPolicyVersionCheckerUseCase) {
        // Unlike the cards view models, this one passes no logout use case or logger to the base
        // class.
        super(context, routing, null, null, 12);
        String contextName = "context";
        // The checks run after super, so the base class has already received context and routing.
        Intrinsics.checkNotNullParameter(context, contextName);
        String routingName = "routing";
        Intrinsics.checkNotNullParameter(routing, routingName);
        String webviewUseCaseName = "webviewUseCase";
        Intrinsics.checkNotNullParameter(webviewUseCase, webviewUseCaseName);
        String loadMasterDataValueUseCaseName = "loadMasterDataValueUseCase";
        Intrinsics.checkNotNullParameter(loadMasterDataValueUseCase, loadMasterDataValueUseCaseName);
        String onBoardingUseCaseName = "onBoardingUseCase";
        Intrinsics.checkNotNullParameter(onBoardingUseCase, onBoardingUseCaseName);
        String retrievalUseCaseName = "privacyPolicyVersionRetrievalUseCase";
        Intrinsics.checkNotNullParameter(privacyPolicyVersionRetrievalUseCase, retrievalUseCaseName);
        String checkerUseCaseName = "privacyPolicyVersionCheckerUseCase";
        Intrinsics.checkNotNullParameter(privacyPolicyVersionCheckerUseCase, checkerUseCaseName);
        // The same routing instance is passed to the base class and kept here. close and the
        // result handlers navigate through it.
        this.routing = routing;
        this.webviewUseCase = webviewUseCase;
        this.loadMasterDataValueUseCase = loadMasterDataValueUseCase;
        this.onBoardingUseCase = onBoardingUseCase;
        this.privacyPolicyVersionRetrievalUseCase = privacyPolicyVersionRetrievalUseCase;
        this.privacyPolicyVersionCheckerUseCase = privacyPolicyVersionCheckerUseCase;
        // Each LiveData starts empty until a handler posts to it.
        this.titleText = new MutableLiveData<>();
        new MutableLiveData<>();
        this.masterDataValue = new MutableLiveData<>();
        this.masterDataItems = new MutableLiveData<>();
    }

    /**
     * Close restarts the flow at the startup destination rather than refetching in place.
     */
    @Override
    public void close() {
        // The webview cache is cleared before navigating. The restarted flow then sees none of the
        // entries held before the close.
        this.webviewUseCase.webviewLocalDataSource.clear();
        // The directions carry only the action id and no arguments.
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.actionStartupDest);
        Intrinsics.checkNotNullExpressionValue(directions, "LegalTermsFragmentDirections.actionStartupDest()");
        this.routing.navigate(directions);
    }
}
