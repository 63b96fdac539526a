package com.quavitro.conversation.sdk.listener;

/**
 * A listener interface to know when you're activated or not.
 */
public interface ActivateListener {
    /**
     * Called on activated app.
     *
     * @param hasRegisteredVisitorId   Boolean value in order to know if the visitor already registered with this device.
     */
    void onActivateSuccess(boolean hasRegisteredVisitorId);

    /**
     * Called on failure activated.
     *
     * @param throwable A throwable containing information on the error.
     */
    void onActivateFailure(Throwable throwable);
}
