package com.quavitro.conversation.sdk.listener;

/**
 * A listener interface to know when push token is successfully registered. Or not.
 */
public interface RegisterPushTokenListener {

    /**
     * Called successfully registered push token.
     */
    void onRegisterPushTokenSuccess();

    /**
     * Called on failure registering push token.
     *
     * @param throwable A throwable containing information on the error.
     */
    void onRegisterPushTokenFailure(Throwable throwable);
}
