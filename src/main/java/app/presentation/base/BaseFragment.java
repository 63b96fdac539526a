/*
 * Base fragment that logs every lifecycle step, rebuilds a progress dialog after pause or
 * recreation, runs runtime permission requests with one pending callback, and shows modal alerts
 * without showing the same kind twice. It attaches its context to the view model in onCreate and
 * forwards the back and secondary alert buttons to it while added. The current alert kind and the
 * progress flag are written in onSaveInstanceState and read back in onCreate, so both survive
 * recreation. The logger field must be assigned before the first lifecycle callback, because each
 * override that logs throws while it is unset.
 */
package app.presentation.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.alert.content.AlertContent;
import app.logging.Logger2;
import app.modal.alerts.ModalAlertCallbacks;
import app.modal.alerts.ModalAlertDialogFragment;
import app.modal.alerts.ModalAlertListener;

import com.welnevo.welnevo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends app.base.BaseFragment<VM, DB> implements ModalAlertListener, ModalAlertCallbacks {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * that carry any other code are ignored.
     */
    public final int PERMISSION_REQUEST_CODE = 77;

    /**
     * Must be assigned before any lifecycle callback or logMessage call; while it is null those
     * methods throw UninitializedPropertyAccessException.
     */
    public Logger2 logger;

    /**
     * Dialog built by showProgressIndicator; dismissProgressIndicator sets it back to null unless
     * the activity is finishing.
     */
    public AlertDialog progressDialog;

    /**
     * True while the progress dialog should be visible. It is saved with the instance state, so
     * onResume can rebuild the dialog after recreation.
     */
    public boolean showingProgress;

    /**
     * Holds only the latest request's callback; a second request made before the first result
     * arrives replaces it.
     */
    public Function0<Unit> pendingPermissionCallback;

    /**
     * Kind of the alert currently on screen, or null. onAlertShown sets it, onAlertDismissed
     * clears it when the kinds match, and showAlert compares against it to skip duplicates.
     */
    public Integer requestCode;

    @Override
    public void onLinkClick(int i) {
        if (isAdded() && getViewModel() == null) {
            throw null;
        }
    }

    @Override
    public void onAlertShown(int i) {
        // Records the shown kind, so showAlert can skip a second alert of that kind and
        // onSaveInstanceState can persist it.
        this.requestCode = i;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Each lifecycle override builds its message from this fragment's toString and, where
        // there is one, the bundle. Here the logger check comes after super, so a missing logger
        // throws once the superclass work is done.
        String message = "Fragment.onActivityCreated() " + this + ", savedInstanceState = " + bundle;
        Intrinsics.checkParameterIsNotNull(message, "message");
        Logger2 logger2 = this.logger;
        if (logger2 != null) {
            logger2.logDebug(message);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
    }

    @Override
    public void onMainButtonClick(int i) {
        if (isAdded() && getViewModel() == null) {
            throw null;
        }
    }

    @Override
    public void onBackPressed2(int requestCode) {
        // Forwarded only while the fragment is added; the view model logs out when the code is
        // 555555.
        if (isAdded()) {
            BaseViewModel viewModel = this.getViewModel();
            viewModel.onBackPressed2(requestCode);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view model receives the fresh context. With no context it keeps the one it was
        // constructed with or was last given.
        BaseViewModel viewModel = getViewModel();

        Context context = getContext();
        if (context != null) {
            viewModel.attachContext(context);
        }
        String str = "Fragment.onCreate() " + this + ", savedInstanceState = " + bundle;
        Intrinsics.checkParameterIsNotNull(str, "message");
        Logger2 logger2 = this.logger;
        if (logger2 != null) {
            logger2.logDebug(str);
            // Only a restored state carries these keys. The alert kind is read only if it was
            // saved, and the progress flag defaults to false.
            if (bundle != null) {
                String str2 = "com.welnevo.app.presentation.base.BaseFragment.CURRENT_REQUEST_CODE_KEY";
                if (bundle.containsKey(str2)) {
                    this.requestCode = Integer.valueOf(bundle.getInt(str2));
                }
                this.showingProgress = bundle.getBoolean("com.welnevo.app.presentation.base.BaseFragment.SHOWING_PROGRESS_INDICATOR_KEY", false);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logger");
        throw null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        String str = "Fragment.onCreateView() " + this + ", savedInstanceState = " + bundle;
        Intrinsics.checkParameterIsNotNull(str, "message");
        Logger2 logger2 = this.logger;
        if (logger2 != null) {
            logger2.logDebug(str);
            // The message is logged first; the superclass creates the view itself.
            return super.onCreateView(inflater, viewGroup, bundle);
        }
        Intrinsics.throwUninitializedPropertyAccessException("logger");
        throw null;
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public void onDestroy() {
        String str = "Fragment.onDestroy() " + this;
        Intrinsics.checkParameterIsNotNull(str, "message");
        Logger2 logger2 = this.logger;
        if (logger2 != null) {
            logger2.logDebug(str);
            super.onDestroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        String str = "Fragment.onDestroyView() " + this;
        Intrinsics.checkParameterIsNotNull(str, "message");
        Logger2 logger2 = this.logger;
        if (logger2 != null) {
            logger2.logDebug(str);
            super.onDestroyView();
            // onDestroyBinding runs after the superclass has destroyed the view. It does nothing
            // here unless a subclass overrides it.
            onDestroyBinding();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logger");
        throw null;
    }

    @Override
    public void onPause() {
        String str = "Fragment.onPause() " + this;
        Intrinsics.checkParameterIsNotNull(str, "message");
        Logger2 logger2 = this.logger;
        if (logger2 != null) {
            logger2.logDebug(str);
            // Dismissing also clears showingProgress unless the activity is finishing, so the flag
            // is restored afterwards and onResume reshows the indicator.
            boolean wasShowingProgress = this.showingProgress;
            dismissProgressIndicator();
            this.showingProgress = wasShowingProgress;
            super.onPause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        // Only the first result is checked, and the callback runs only when it is granted. A
        // denial, another request code or an empty array, as on a cancelled request, does nothing.
        if (requestCode == this.PERMISSION_REQUEST_CODE) {
            if (!(grantResults.length == 0)) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Function0<Unit> callback = this.pendingPermissionCallback;
                    if (callback != null) {
                        callback.invoke();
                        return;
                    } else {
                        // Reached when a grant arrives while no callback is held in memory. The
                        // grant is only logged.
                        logMessage("onRequestPermissionsResult() without a pending callback " + this);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String str = "Fragment.onResume() " + this;
        Intrinsics.checkParameterIsNotNull(str, "message");
        Logger2 logger2 = this.logger;
        if (logger2 != null) {
            logger2.logDebug(str);
            // The flag decides, not the dialog. When onPause kept the flag true,
            // showProgressIndicator builds a new dialog; otherwise any dialog left over is
            // dismissed.
            if (this.showingProgress) {
                showProgressIndicator();
            } else {
                dismissProgressIndicator();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "outState");
        super.onSaveInstanceState(bundle);
        String str = "Fragment.onSaveInstanceState() " + this + ", outState = " + bundle;
        Intrinsics.checkParameterIsNotNull(str, "message");
        Logger2 logger2 = this.logger;
        if (logger2 != null) {
            logger2.logDebug(str);
            Integer num = this.requestCode;
            // The alert kind is written only while one is showing, which is why onCreate checks
            // containsKey before reading it.
            if (num != null) {
                bundle.putInt("com.welnevo.app.presentation.base.BaseFragment.CURRENT_REQUEST_CODE_KEY", num.intValue());
            }
            bundle.putBoolean("com.welnevo.app.presentation.base.BaseFragment.SHOWING_PROGRESS_INDICATOR_KEY", this.showingProgress);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logger");
        throw null;
    }

    @Override
    public void onSecondaryButtonClick(int i) {
        // Like onBackPressed2, this is forwarded only while added, and the view model logs out on
        // code 555555.
        if (isAdded()) {
            BaseViewModel viewModel = this.getViewModel();
            viewModel.onSecondaryButtonClick(i);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        String str = "Fragment.onStart() " + this;
        Intrinsics.checkParameterIsNotNull(str, "message");
        Logger2 logger2 = this.logger;
        if (logger2 != null) {
            logger2.logDebug(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
    }

    @Override
    public void onStop() {
        String str = "Fragment.onStop() " + this;
        Intrinsics.checkParameterIsNotNull(str, "message");
        Logger2 logger2 = this.logger;
        if (logger2 != null) {
            // The message is logged before super.onStop, as in onPause and onDestroy, whereas
            // onStart and onResume log after their super call.
            logger2.logDebug(str);
            super.onStop();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        String str = "Fragment.onViewCreated() " + this + ", savedInstanceState = " + bundle;
        Intrinsics.checkParameterIsNotNull(str, "message");
        Logger2 logger2 = this.logger;
        if (logger2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        } else {
            logger2.logDebug(str);
        }
    }

    @Override
    public void onAlertDismissed(int requestCode) {
        Integer num = this.requestCode;
        if (num != null) {
            // A dismissal of a different kind leaves requestCode alone; for example, with 555555
            // stored, dismissing kind 3 keeps 555555.
            if (num.intValue() == requestCode) {
                this.requestCode = null;
            }
        }
    }

    /**
     * Gives subclasses the logger, throwing UninitializedPropertyAccessException when it was never
     * assigned.
     */
    public final Logger2 getLogger() {
        Logger2 logger2 = this.logger;
        if (logger2 != null) {
            return logger2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logger");
        throw null;
    }

    /**
     * Runs under this fragment's monitor, the same lock showProgressIndicator takes, so dismissing
     * and creating do not interleave. With no activity attached, nothing is dismissed or cleared.
     */
    public final void dismissProgressIndicator() {
        synchronized (this) {
            Activity it = getActivity();
            if (it != null) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // A showing dialog is dismissed even while the activity is finishing; then the
                // dialog reference and flag are left unchanged.
                Dialog dialog = this.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    logMessage("hideProgressIndicator() " + this);
                    dialog.dismiss();
                }
                if (!it.isFinishing()) {
                    this.progressDialog = null;
                    this.showingProgress = false;
                }
            }
        }
    }

    /**
     * Shared debug-log helper; like the lifecycle callbacks, it throws while logger is unset.
     */
    public final void logMessage(String str) {
        Intrinsics.checkParameterIsNotNull(str, "message");
        Logger2 logger2 = this.logger;
        if (logger2 != null) {
            logger2.logDebug(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
    }

    public final void requestLocationPermission(Function0<Unit> onAccepted) {
        Intrinsics.checkParameterIsNotNull(onAccepted, "onAccepted");
        // Asks only for fine location. onAccepted runs at once if the permission is already
        // granted, otherwise after a grant reported to onRequestPermissionsResult.
        requestPermissionsIfNeeded(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, onAccepted);
    }

    public final void requestPermissionsIfNeeded(String[] strArr, Function0<Unit> onAccepted) {
        Context context = getContext();
        // Granted only when a context exists and every permission is already granted
        int permissionState = PackageManager.PERMISSION_DENIED;
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context ?: return PackageManager.PERMISSION_DENIED");
            // The loop stops at the first permission not granted. For example, with two
            // permissions where only the second is denied, it breaks at index 1, the state stays
            // denied and both permissions are requested again. An empty array with a context
            // counts as granted and runs the callback directly.
            int length = strArr.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    permissionState = PackageManager.PERMISSION_GRANTED;
                    break;
                } else if (ContextCompat.checkSelfPermission(context, strArr[i2]) != PackageManager.PERMISSION_GRANTED) {
                    break;
                } else {
                    i2++;
                }
            }
        }

        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            // The callback is stored before the request, because onRequestPermissionsResult reads
            // pendingPermissionCallback when the result arrives.
            this.pendingPermissionCallback = onAccepted;
            requestPermissions(strArr, PERMISSION_REQUEST_CODE);
            return;
        }
        onAccepted.invoke();
    }

    /** Shows alertContent on fragment, for callers outside it; as fragment.showAlert(alertContent). */
    public static void showAlert(BaseFragment<?, ?> fragment, AlertContent alertContent) {
        fragment.showAlert(alertContent);
    }

    /**
     * A null alert is ignored. The alert's kind also serves as the dialog's target request code
     * and is compared with requestCode, so an alert of a kind already on screen is not shown
     * again.
     */
    public final void showAlert(AlertContent alertContent) {
        if (alertContent != null) {
            int i = alertContent.kind;
            Integer num = this.requestCode;
            // For example, with requestCode 555555 a second session-expired alert of kind 555555
            // is skipped, while an alert of kind 3 is shown.
            if (num == null || i != num.intValue()) {
                Intrinsics.checkParameterIsNotNull(alertContent, "modalAlert");
                ModalAlertDialogFragment alertDialogFragment = new ModalAlertDialogFragment();
                alertDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertTheme);
                alertDialogFragment.alert = alertContent;
                // The dialog reports back to this fragment under the alert's kind, and it is shown
                // with tag "alert" only while a fragment manager is available.
                alertDialogFragment.setTargetFragment(this, i);
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    alertDialogFragment.show(fragmentManager, "alert");
                }
            }
        }
    }

    public final void showProgressIndicator() {
        // Any earlier dialog is closed first, outside this lock, so the fragment references at
        // most one progress dialog.
        dismissProgressIndicator();
        synchronized (this) {
            Activity it = getActivity();
            if (it != null) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // When the activity is finishing or no context exists, nothing is shown and
                // showingProgress stays as dismissProgressIndicator left it.
                if (!it.isFinishing()) {
                    Context context = getContext();
                    if (context != null) {
                        logMessage("Fragment.showProgressIndicator() " + this);
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.ProgressIndicatorDialog);
                        LayoutInflater layoutInflater = getLayoutInflater();
                        Intrinsics.checkExpressionValueIsNotNull(layoutInflater, "layoutInflater");
                        View inflate = layoutInflater.inflate(R.layout.dialog_activity_indicator, null);
                        builder.setView(inflate);
                        // Not cancelable, so the back key does not close it; in this class only
                        // dismissProgressIndicator does.
                        builder.setCancelable(false);
                        AlertDialog create = builder.create();
                        Intrinsics.checkExpressionValueIsNotNull(create, "builder.create()");
                        create.show();
                        this.progressDialog = create;
                        this.showingProgress = true;
                    }
                }
            }
        }
    }

    @Override
    public void onCloseClick(int i) {
        if (isAdded() && getViewModel() == null) {
            throw null;
        }
    }
}
