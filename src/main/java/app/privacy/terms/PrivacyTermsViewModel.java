/*
 * View model for the privacy terms screen, built by PrivacyTermsViewModelFactory. It holds the
 * collaborators the terms handlers use and exposes title, URL and master-data LiveData.
 * PrivacyTermsMasterDataHandler posts the allowed-URL list to masterDataLiveData.
 * PrivacyTermsResultHandler rejects permissions through privacyPermissionsUseCase, records the
 * policy version through privacyPolicyVersionChecker and posts the page URL to urlLiveData. close
 * clears webview local data and restarts from the startup destination.
 */
package app.privacy.terms;

import android.content.Context;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

import app.chat.master.MasterDataTextSource;
import app.poi.usecases.LocalDataSourceHolder;
import app.poi.usecases.WebviewUseCase;
import app.preferences.PreferencesStore;
import app.presentation.base.BaseViewModelFragment;
import app.privacy.PrivacyPermissionManager;
import app.privacy.PrivacyPolicyVersionChecker;
import com.welnevo.welnevo.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.ActionOnlyNavDirections;

public final class PrivacyTermsViewModel extends BaseViewModelFragment {

    public final PrivacyTermsRouting routing;

    public final WebviewUseCase webviewUseCase;

    public final MasterDataTextSource loadMasterDataValueUseCase;

    public final PrivacyPolicyVersionChecker privacyPolicyVersionChecker;

    public final PrivacyPermissionManager privacyPermissionsUseCase;

    public final PreferencesStore privacySettingsLocalDataSource;

    public final MutableLiveData<String> titleLiveData;

    public final MutableLiveData<String> urlLiveData;

    public final MutableLiveData<ArrayList<String>> masterDataLiveData;

    public PrivacyTermsViewModel(
            Context context,
            PrivacyTermsRouting routing,
            WebviewUseCase webviewUseCase,
            MasterDataTextSource loadMasterDataValueUseCase,
            LocalDataSourceHolder onBoardingUseCase,
            PrivacyPolicyVersionChecker privacyPolicyVersionCheckerUseCase,
            PrivacyPermissionManager privacyPermissionsUseCase,
            PreferencesStore privacySettingsLocalDataSource) {
        super(context, routing, null, null, 12);
        // The super call must come first in Java, so these checks run only after the base
        // constructor has received context and routing.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(routing, "routing");
        Intrinsics.checkNotNullParameter(webviewUseCase, "webviewUseCase");
        Intrinsics.checkNotNullParameter(loadMasterDataValueUseCase, "loadMasterDataValueUseCase");
        // onBoardingUseCase is checked like the rest, so a null one fails construction.
        Intrinsics.checkNotNullParameter(onBoardingUseCase, "onBoardingUseCase");
        Intrinsics.checkNotNullParameter(privacyPolicyVersionCheckerUseCase, "privacyPolicyVersionCheckerUseCase");
        Intrinsics.checkNotNullParameter(privacyPermissionsUseCase, "privacyPermissionsUseCase");
        Intrinsics.checkNotNullParameter(privacySettingsLocalDataSource, "privacySettingsLocalDataSource");
        this.routing = routing;
        this.webviewUseCase = webviewUseCase;
        this.loadMasterDataValueUseCase = loadMasterDataValueUseCase;
        // Stored under the name privacyPolicyVersionChecker, which is the field
        // PrivacyTermsResultHandler reads.
        this.privacyPolicyVersionChecker = privacyPolicyVersionCheckerUseCase;
        this.privacyPermissionsUseCase = privacyPermissionsUseCase;
        this.privacySettingsLocalDataSource = privacySettingsLocalDataSource;

        this.titleLiveData = new MutableLiveData();
        // created but never kept
        new MutableLiveData();
        // Receives the text of a successful terms load, posted by PrivacyTermsResultHandler.
        this.urlLiveData = new MutableLiveData();
        // Receives either the "|"-split master-data list or a copy of AppConfig.allowedUrls from
        // PrivacyTermsMasterDataHandler.
        this.masterDataLiveData = new MutableLiveData();
    }

    @Override
    public void close() {
        // Unlike privacy settings, close here always restarts from the startup destination, after
        // clearing the webview local data.
        this.webviewUseCase.webviewLocalDataSource.clear();
        // Built after the clear call, so navigation starts only once that call has returned.
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.actionStartupDest);
        Intrinsics.checkNotNullExpressionValue(directions, "PrivacyTermsFragmentDirections.actionStartupDest()");
        this.routing.navigate(directions);
    }
}
