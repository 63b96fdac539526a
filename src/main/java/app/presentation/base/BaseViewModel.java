/*
 * Base view model that turns errors into AlertContent values posted on alertEvents, reports them
 * to analytics and posts a progress flag on progressEvents. It logs the session out through
 * SessionLogOutUseCase and then calls the subclass's navigateUp, reaches the current activity
 * through the application object, picks a stored key by brand and releases the screen lock. The
 * static show helpers take a bit mask in which each set bit replaces one argument with its default
 * before the alert is built. Alerts of kind 555555 are the session-expired ones, and the back and
 * secondary buttons log out for that kind.
 */
package app.presentation.base;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;
import android.view.Window;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.alert.content.AlertContent;
import app.alert.content.AlignedText;
import app.analytics.AnalyticsListener;
import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.config.AppConfig;
import app.config.BrandTarget;
import app.crypto.EncryptedValues;
import app.domain.usecases.authentication.SessionLogOutCallback;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.livedata.event.Result;
import app.modal.alerts.ModalAlertListener;

import com.welnevo.app.WelnevoApplication;
import com.welnevo.welnevo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModel extends ViewModel implements ModalAlertListener {

    /**
     * Each setValue replaces the alert held here; LiveData requires setValue to run on the main
     * thread.
     */
    public MutableLiveData<AlertContent> alertEvents = new MutableLiveData<>();

    /** alertEvents, under the name some callers post to. */
    public final MutableLiveData<AlertContent> _alertEvents = alertEvents;

    /**
     * Created in the constructor; showProgress posts true and hideProgress posts false.
     */
    public MutableLiveData<Boolean> progressEvents;

    /**
     * Released in releaseScreenLock only while it is held.
     */
    public PowerManager.WakeLock wakeLock;
    /**
     * Must be set before showErrorEvent runs; otherwise that call throws before the alert is
     * posted, and getEventTracking throws too.
     */
    public AnalyticsListener eventTracking;

    /**
     * Replaced by attachContext on each fragment onCreate; used to look up strings and to reach
     * the application object.
     */
    public Context context;
    /**
     * May be null, in which case logOut does nothing.
     */
    public final SessionLogOutUseCase sessionUseCase;

    @Override
    public void onBackPressed2(int requestCode) {
        // 555555 is the kind showSessionExpiredError gives its alert, so pressing back on that
        // alert logs out; other codes are ignored.
        if (requestCode == 555555) {
            logOut();
            return;
        }
    }

    @Override
    public void onCloseClick(int i) {
    }

    @Override
    public void onLinkClick(int i) {
    }

    @Override
    public void onMainButtonClick(int i) {
    }

    @Override
    public void onSecondaryButtonClick(int requestCode) {
        if (requestCode == 555555) {
            logOut();
            return;
        }
    }

    /**
     * Defaults are chosen by bits of i4: 8 sets kind 0, 16 clears alignedText, 32 clears str2, 256
     * sets i2 to 0, 512 picks the warning icon and 1024 the generic error title. The error goes to
     * eventTracking first, then an AlertContent built from these values is posted on alertEvents.
     */
    public static void showErrorEvent(BaseViewModel baseViewModel, TrackingTarget trackingTarget, ErrorType errorType, String str, int i, AlignedText alignedText, String str2, String str3, String str4, int i2, int i3, String Str, String str5, int i4, Object obj) {
        int kind = (i4 & 8) != 0 ? 0 : i;
        AlignedText alignedText2 = (i4 & 16) != 0 ? null : alignedText;
        String str6 = (i4 & 32) != 0 ? null : str2;
        int i5 = (i4 & 256) != 0 ? 0 : i2;
        int i6 = (i4 & 512) != 0 ? R.drawable.ico_warning : i3;
        String Str2;
        if ((i4 & 1024) != 0) {
            Str2 = baseViewModel.context.getString(R.string.error);
            Intrinsics.checkExpressionValueIsNotNull(Str2, "context.getString(R.string.error)");
        } else {
            Str2 = Str;
        }
        if (baseViewModel == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(trackingTarget, "errorType");
        Intrinsics.checkParameterIsNotNull(errorType, "errorEvent");
        Intrinsics.checkParameterIsNotNull(Str2, "title");
        AnalyticsListener analyticsListener = baseViewModel.eventTracking;
        if (analyticsListener != null) {
            analyticsListener.onErrorOccurred(errorType, str, trackingTarget);
            AlertContent content = new AlertContent(kind, Str2, null, str, alignedText2, i6, i5, str6, null, null, 0, 1024);
            baseViewModel.alertEvents.setValue(content);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventTracking");
        throw null;
    }

    /**
     * Uses a different bit layout: 2 sets kind 0, 8 clears str2, 64 sets i2 to 0, 128 picks the
     * warning icon, 256 the generic error title and 512 clears str5. Unlike showErrorEvent it
     * reports nothing to analytics, needs no eventTracking and passes str5 where showErrorEvent
     * passes null.
     */
    public static void showErrorMessage(BaseViewModel baseViewModel, String str, int i, AlignedText alignedText, String str2, String str3, String str4, int i2, int i3, String Str, String str5, int i4, Object obj) {
        int kind = (i4 & 2) != 0 ? 0 : i;
        String str6 = (i4 & 8) != 0 ? null : str2;
        int i5 = (i4 & 64) != 0 ? 0 : i2;
        int i6 = (i4 & 128) != 0 ? R.drawable.ico_warning : i3;
        String Str2;
        if ((i4 & 256) != 0) {
            Str2 = baseViewModel.context.getString(R.string.error);
            Intrinsics.checkExpressionValueIsNotNull(Str2, "context.getString(R.string.error)");
        } else {
            Str2 = Str;
        }
        String str7 = (i4 & 512) != 0 ? null : str5;
        if (baseViewModel == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(Str2, "title");
        baseViewModel.alertEvents.setValue(new AlertContent(kind, Str2, str7, str, null, i6, i5, str6, null, null, 0, 1024));
    }

    /** The name callers use for showErrorEvent with its default bits. */
    public static void showErrorEvent$default(BaseViewModel baseViewModel, TrackingTarget trackingTarget, ErrorType errorType, String str, int i, AlignedText alignedText, String str2, String str3, String str4, int i2, int i3, String Str, String str5, int i4, Object obj) {
        showErrorEvent(baseViewModel, trackingTarget, errorType, str, i, alignedText, str2, str3, str4, i2, i3, Str, str5, i4, obj);
    }

    /**
     * Another name for showErrorEvent with identical arguments and behavior; showErrorWithDefaults
     * below is the same again.
     */
    public static void showError$default(BaseViewModel baseViewModel, TrackingTarget trackingTarget, ErrorType errorType, String str, int i, AlignedText alignedText, String str2, String str3, String str4, int i2, int i3, String Str, String str5, int i4, Object obj) {
        showErrorEvent(baseViewModel, trackingTarget, errorType, str, i, alignedText, str2, str3, str4, i2, i3, Str, str5, i4, obj);
    }

    public static void showErrorWithDefaults(BaseViewModel baseViewModel, TrackingTarget trackingTarget, ErrorType errorType, String str, int i, AlignedText alignedText, String str2, String str3, String str4, int i2, int i3, String Str, String str5, int i4, Object obj) {
        showErrorEvent(baseViewModel, trackingTarget, errorType, str, i, alignedText, str2, str3, str4, i2, i3, Str, str5, i4, obj);
    }

    /** The name callers use for showErrorMessage with its default bits. */
    public static void showErrorMessage$default(BaseViewModel baseViewModel, String str, int i, AlignedText alignedText, String str2, String str3, String str4, int i2, int i3, String Str, String str5, int i4, Object obj) {
        showErrorMessage(baseViewModel, str, i, alignedText, str2, str3, str4, i2, i3, Str, str5, i4, obj);
    }

    /**
     * Called from the logOut callback once logout reports back; each subclass decides where that
     * leads.
     */
    public abstract void navigateUp();

    /**
     * context must be non-null, while sessionLogOutUseCase may be null.
     */
    public BaseViewModel(Context context2, SessionLogOutUseCase sessionLogOutUseCase) {
        Intrinsics.checkParameterIsNotNull(context2, "context");
        this.context = context2;
        this.sessionUseCase = sessionLogOutUseCase;
        this.progressEvents = new MutableLiveData<>();
    }

    /**
     * Called from the fragment's onCreate, so strings and the activity lookup use the latest
     * context.
     */
    public void attachContext(Context context2) {
        Intrinsics.checkParameterIsNotNull(context2, "context");
        this.context = context2;
    }

    /**
     * Whatever Result value the callback receives, navigateUp runs. Without a use case nothing
     * happens and navigateUp is not called.
     */
    public final void logOut() {
        SessionLogOutUseCase sessionLogOutUseCase = this.sessionUseCase;
        if (sessionLogOutUseCase != null) {
            Function1<Result<? extends Unit>, Unit> onResult = new Function1<Result<? extends Unit>, Unit>() {
                @Override
                public Unit invoke(Result<? extends Unit> result) {
                    Intrinsics.checkParameterIsNotNull(result, "<anonymous parameter 0>");
                    BaseViewModel.this.navigateUp();
                    return Unit.INSTANCE;
                }
            };
            Intrinsics.checkParameterIsNotNull(onResult, "onResult");
            sessionLogOutUseCase.continuousAuthenticationLogOutHandler.onDismiss(new SessionLogOutCallback(sessionLogOutUseCase, onResult));
        }
    }

    /**
     * Returns null when the application context is not the app's own application class; otherwise
     * returns whatever that application reports as its current activity.
     */
    public final Activity getActivity() {
        Context applicationContext = this.context.getApplicationContext();
        if (!(applicationContext instanceof WelnevoApplication)) {
            applicationContext = null;
        }
        WelnevoApplication welnevoApplication = (WelnevoApplication) applicationContext;
        if (welnevoApplication != null) {
            return welnevoApplication.getCurrentActivity();
        }
        return null;
    }

    public final AnalyticsListener getEventTracking() {
        AnalyticsListener analyticsListener = this.eventTracking;
        if (analyticsListener != null) {
            return analyticsListener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventTracking");
        throw null;
    }

    public final String getApiKey(EncryptedValues encryptedValues) {
        Intrinsics.checkParameterIsNotNull(encryptedValues, "keyObfuscator");
        // the key slot depends on the configured brand
        int keyIndex;
        if (Intrinsics.areEqual(AppConfig.brand, BrandTarget.DEFAULT)) {
            keyIndex = 5;
        } else {
            keyIndex = Intrinsics.areEqual(AppConfig.brand, BrandTarget.TEST) ? 6 : 7;
        }
        // For example, the DEFAULT brand reads index 5, TEST reads 6 and every other brand reads
        // 7; the stored object is cast to String.
        Object key = encryptedValues.decryptedValues.get(keyIndex);
        Intrinsics.checkExpressionValueIsNotNull(key, "keyObfuscator.KEY_ARRAY[keyIndex]");
        return (String) key;
    }

    /**
     * Resolves through the current context, so the text follows whichever context attachContext
     * last set.
     */
    public final String getString(int i) {
        String string = this.context.getString(i);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(resId)");
        return string;
    }

    public final void hideProgress() {
        this.progressEvents.setValue(Boolean.FALSE);
    }

    public final void showProgress() {
        this.progressEvents.setValue(Boolean.TRUE);
    }

    /**
     * Kind 555555 ties this alert to the logout in onBackPressed2 and onSecondaryButtonClick. Mask
     * 4032 sets bits 64 through 2048, so the title, icon and i2 take their defaults while the kind
     * and the close label are kept.
     */
    public final void showSessionExpiredError() {
        showErrorEvent(this, TrackingTarget.USER, ErrorType.EXPIRATED_SESSION_ERROR, getString(R.string.session_expiration), 555555, null, getString(R.string.close), null, null, 0, 0, null, null, 4032, null);
    }

    public final void releaseScreenLock() {
        Window window;
        Activity activity = getActivity();
        if (activity != null) {
            window = activity.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            // With no current activity or window, the flag step is skipped and only the wake lock
            // is handled.
            window.clearFlags(128);
        }
        PowerManager.WakeLock wakeLock = this.wakeLock;
        if (wakeLock != null && wakeLock.isHeld()) {
            // Any Throwable thrown by release is caught and ignored, so this method does not
            // throw.
            try {
                wakeLock.release();
            } catch (Throwable th) {
            }
        }
    }
}
