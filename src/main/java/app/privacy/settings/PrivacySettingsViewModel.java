package app.privacy.settings;

import android.content.Context;

import t1.r.p;

import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.preferences.PreferencesStore;
import app.presentation.base.BaseViewModelFragment;
import app.privacy.PrivacyPermissionManager;
import com.welnevo.welnevo.R;

import x1.n.c.h;

/**
 * Holds loading, success and dialog state for the privacy settings screen.
 */
public final class PrivacySettingsViewModel extends BaseViewModelFragment {

    public final p<Boolean> loadingState;

    public final p<Boolean> successState;

    public final p<Boolean> dialogState;

    public final PrivacySettingsRouting routing;

    public final PrivacyPermissionManager privacyPermissionsUseCase;

    public final PreferencesStore privacySettingsLocalDataSource;

    public PrivacySettingsViewModel(
            Context context,
            PrivacySettingsRouting routing,
            SessionLogOutUseCase logoutUseCase,
            PrivacyPermissionManager privacyPermissionsUseCase,
            PreferencesStore privacySettingsLocalDataSource) {
        super(context, routing, logoutUseCase, null, 8);
        h.e(context, "context");
        h.e(routing, "routing");
        h.e(logoutUseCase, "logoutUseCase");
        h.e(privacyPermissionsUseCase, "privacyPermissionsUseCase");
        h.e(privacySettingsLocalDataSource, "privacySettingsLocalDataSource");

        // routing also goes to the base class; this field keeps the narrower type for navigate and
        // navigateUp.
        this.routing = routing;
        this.privacyPermissionsUseCase = privacyPermissionsUseCase;
        this.privacySettingsLocalDataSource = privacySettingsLocalDataSource;

        loadingState = new p();
        dialogState = new p();
        successState = new p();
    }

    @Override
    public void reload() {
        // When the preferences store reports enabled, reload restarts from the startup
        // destination; otherwise it only goes back one screen.
        if (privacySettingsLocalDataSource.isEnabled()) {
            t1.v.a directions = new t1.v.a(R.id.actionStartupDest);
            h.d(directions, "PrivacySettingsFragmentD\u2026tions.actionStartupDest()");
            this.routing.navigate(directions);
        } else
            this.routing.navigateUp();
    }
}
