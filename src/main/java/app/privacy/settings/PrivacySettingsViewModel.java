/*
 * View model for the privacy settings screen, built by PrivacySettingsViewModelFactory. It keeps
 * the routing, permission manager and preferences store it is given, and it exposes loading,
 * success and dialog states as boolean LiveData. In close it uses the preferences store to decide
 * whether to go back one screen or restart navigation from the startup destination.
 */
package app.privacy.settings;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.preferences.PreferencesStore;
import app.presentation.base.BaseViewModelFragment;
import app.privacy.PrivacyPermissionManager;
import com.welnevo.welnevo.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.ActionOnlyNavDirections;

public final class PrivacySettingsViewModel extends BaseViewModelFragment {

    public final MutableLiveData<Boolean> loadingState;

    public final MutableLiveData<Boolean> successState;

    public final MutableLiveData<Boolean> dialogState;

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
        // Java requires the super call first, so these null checks run only after the base
        // constructor has already received the arguments.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(routing, "routing");
        Intrinsics.checkNotNullParameter(logoutUseCase, "logoutUseCase");
        Intrinsics.checkNotNullParameter(privacyPermissionsUseCase, "privacyPermissionsUseCase");
        Intrinsics.checkNotNullParameter(privacySettingsLocalDataSource, "privacySettingsLocalDataSource");

        this.routing = routing;
        this.privacyPermissionsUseCase = privacyPermissionsUseCase;
        this.privacySettingsLocalDataSource = privacySettingsLocalDataSource;

        // Each state starts with no value, so observers get nothing until a value is set or
        // posted.
        loadingState = new MutableLiveData();
        dialogState = new MutableLiveData();
        successState = new MutableLiveData();
    }

    @Override
    public void close() {
        // When the preferences store reports enabled, close restarts from the startup
        // destination; otherwise it only goes back one screen.
        if (privacySettingsLocalDataSource.isEnabled()) {
            // ActionOnlyNavDirections carries just the action id, with an empty argument bundle.
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.actionStartupDest);
            Intrinsics.checkNotNullExpressionValue(directions, "PrivacySettingsFragmentD\u2026tions.actionStartupDest()");
            this.routing.navigate(directions);
        } else
            this.routing.navigateUp();
    }
}
