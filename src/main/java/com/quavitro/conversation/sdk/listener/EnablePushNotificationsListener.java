package com.quavitro.conversation.sdk.listener;

/**
 * A listener interface to know when push notifications are successfully enabled. Or not.
 */
public interface EnablePushNotificationsListener {

    /**
     * Called successfully enable push notifications.
     */
    void onEnableSuccess();

    /**
     * Called on failure enable push notifications.
     *
     * @param throwable A throwable containing information on the error.
     */
    void onEnableFailure(Throwable throwable);
}
