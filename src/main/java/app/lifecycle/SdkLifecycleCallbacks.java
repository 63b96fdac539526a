/*
 * Tracks activity starts and stops across the app to keep the chat button tied to the current
 * foreground activity and to request SDK activation when the app comes to the foreground.
 * startedCount and changingConfigurations are shared between the start and stop callbacks. A stop
 * records whether it came from a configuration change, and the next start that brings the count
 * back to 1 skips activation in that case. Activation also waits until notifyEnabled is true.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import app.util.CoroutineUtils;
import app.chat.button.ChatButtonManager;
import app.model.enums.ToggleState;
import app.network.SdkActivator;
import app.prefs.SecuredPreferences;

import kotlin.Lazy;

/**
 * SdkLifecycleCallbacks : Lifecycle activity callbacks to handle global SDK lifecycle
 */
public final class SdkLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /** Sdk activator, created lazily */
    public final Lazy sdkActivatorLazy = CoroutineUtils.fastLazy(SdkActivatorFactory.INSTANCE);
    /** Started activities count */
    public int startedCount = 0;
    /** Activity configuration changes */
    public boolean changingConfigurations = false;
    /**
     * Starts out false, so no activation request is made until something sets it.
     */
    public boolean notifyEnabled;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ChatButtonManager chatButtonManager = ChatButtonManager.SdkConfigHolder.getInstance();
        // The reference is replaced before show or hide runs, so the button works against the
        // activity that is now starting.
        chatButtonManager.activityRef = new WeakReference<>(activity);
        if(chatButtonManager.buttonEnabled) {
            chatButtonManager.show();
        } else {
            chatButtonManager.hide();
        }

        // first started activity that does not follow a configuration change
        if(++startedCount == 1
                && changingConfigurations == false
                && this.notifyEnabled) {
            Number persistedState = SecuredPreferences.getPreference("sdkStatus", 0);
            // The persisted value is used as a ToggleState ordinal: the default 0 picks the first
            // constant, and a stored value outside the range throws
            // ArrayIndexOutOfBoundsException.
            ToggleState initialState = ToggleState.values()[persistedState.intValue()];
            SdkActivator sdkActivator = (SdkActivator) sdkActivatorLazy.getValue();
            sdkActivator.requestActivation(false, new ActivateResultListener(initialState));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The host reference is cleared only when the stopped activity is the held one.
        // A different activity stopping leaves it in place.
        WeakReference<Activity> activityRef = ChatButtonManager.SdkConfigHolder.getInstance().activityRef;
        if (null != activityRef) {
            Activity weakActivity = activityRef.get();
            if(weakActivity != null
                    && weakActivity == activity) {
                ChatButtonManager chatButtonManager = ChatButtonManager.SdkConfigHolder.getInstance();
                // After the reference is cleared, show or hide still runs according to
                // buttonEnabled, now with no activity held.
                chatButtonManager.activityRef = null;
                if (chatButtonManager.buttonEnabled) {
                    chatButtonManager.show();
                } else {
                    chatButtonManager.hide();
                }
            }
        }

        // The flag is kept until the next stop overwrites it, so the following start can tell
        // whether this stop came from a configuration change.
        changingConfigurations = activity.isChangingConfigurations();

        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
