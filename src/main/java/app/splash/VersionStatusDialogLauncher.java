package app.splash;

import androidx.fragment.app.FragmentManager;

import app.master.versionstatus.VersionStatusDialog;

import com.welnevo.app.domain.entities.msl.VersionCheckingInformation;
import com.welnevo.app.presentation.splash.SplashFragment;
import com.welnevo.welnevo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Launches status version dialog.
 */
public final class VersionStatusDialogLauncher extends Lambda<Unit> implements Function1<VersionCheckingInformation, Unit> {

    public final SplashFragment fragment;

    /** Constructor of the class.
     *
     * @param fragment Fragment that shows the dialog and listens to it.
     */
    public VersionStatusDialogLauncher(final SplashFragment fragment) {
        // Arity 1 matches the single parameter of Function1.
        super(1);
        this.fragment = fragment;
    }

    /**
     * Launch the dialog.
     *
     * @param versionCheckingInformation The parameter to work with this version status.
     */
    @Override
    public Unit invoke(VersionCheckingInformation versionCheckingInformation) {

        VersionStatusDialog dialog = new VersionStatusDialog();
        dialog.setStyle(0, R.style.AlertTheme);
        dialog.versionCheckingInformation = versionCheckingInformation;
        // The fragment receives the dialog's callbacks, so it must stay the dialog's listener.
        dialog.versionStatusDialogListener = fragment;

        FragmentManager manager = fragment.getFragmentManager();
        // Without a fragment manager the dialog is configured but never shown, and the call still
        // returns Unit.
        if (manager != null) {
            // "versionStatus" is the tag the dialog is shown under.
            dialog.show(manager, "versionStatus");
        }

        return Unit.INSTANCE;
    }

}
