package app.privacy.terms;

import android.content.Context;

import java.util.ArrayList;

import t1.r.p;

import app.chat.master.MasterDataTextSource;
import app.poi.usecases.LocalDataSourceHolder;
import app.poi.usecases.WebviewUseCase;
import app.preferences.PreferencesStore;
import app.presentation.base.BaseViewModelFragment;
import app.privacy.PrivacyPermissionManager;
import app.privacy.PrivacyPolicyVersionChecker;
import com.welnevo.welnevo.R;

import x1.n.c.h;

/**
 * PrivacyTermsResultHandler fills urlLiveData, and PrivacyTermsMasterDataHandler fills
 * masterDataLiveData.
 */
public final class PrivacyTermsViewModel extends BaseViewModelFragment {

    public final PrivacyTermsRouting routing;

    public final WebviewUseCase webviewUseCase;

    public final MasterDataTextSource loadMasterDataValueUseCase;

    public final PrivacyPolicyVersionChecker privacyPolicyVersionChecker;

    public final PrivacyPermissionManager privacyPermissionsUseCase;

    public final PreferencesStore privacySettingsLocalDataSource;

    public final p<String> titleLiveData;

    public final p<String> urlLiveData;

    public final p<ArrayList<String>> masterDataLiveData;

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
        h.e(context, "context");
        h.e(routing, "routing");
        h.e(webviewUseCase, "webviewUseCase");
        h.e(loadMasterDataValueUseCase, "loadMasterDataValueUseCase");
        h.e(onBoardingUseCase, "onBoardingUseCase");
        h.e(privacyPolicyVersionCheckerUseCase, "privacyPolicyVersionCheckerUseCase");
        h.e(privacyPermissionsUseCase, "privacyPermissionsUseCase");
        h.e(privacySettingsLocalDataSource, "privacySettingsLocalDataSource");
        // PrivacyTermsResultHandler reads privacyPolicyVersionChecker and
        // privacyPermissionsUseCase directly, so these fields must stay accessible to it.
        this.routing = routing;
        this.webviewUseCase = webviewUseCase;
        this.loadMasterDataValueUseCase = loadMasterDataValueUseCase;
        this.privacyPolicyVersionChecker = privacyPolicyVersionCheckerUseCase;
        this.privacyPermissionsUseCase = privacyPermissionsUseCase;
        this.privacySettingsLocalDataSource = privacySettingsLocalDataSource;

        this.titleLiveData = new p();
        // created but never kept
        new p();
        this.urlLiveData = new p();
        this.masterDataLiveData = new p();
    }

    @Override
    public void reload() {
        // Unlike privacy settings, reload here always restarts from the startup destination, after
        // clearing the webview local data.
        this.webviewUseCase.webviewLocalDataSource.clear();
        t1.v.a directions = new t1.v.a(R.id.actionStartupDest);
        h.d(directions, "PrivacyTermsFragmentDirections.actionStartupDest()");
        this.routing.navigate(directions);
    }
}
