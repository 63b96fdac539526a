package com.quavitro.conversation.sdk.listener;

/**
 * A listener interface to know when push notifications are successfully disabled. Or not.
 */
public interface DisablePushNotificationsListener {

    /**
     * Called successfully disable push notifications.
     */
    void onDisableSuccess();

    /**
     * Called on failure disable push notifications.
     *
     * @param throwable A throwable containing information on the error.
     */
    void onDisableFailure(Throwable throwable);
}
