package com.quavitro.conversation.sdk.listener;

/**
 * A listener interface to know when the SDK gets enabled or disabled.
 */
public interface SDKStatusListener {
    /**
     * Called when the SDK becomes enabled.
     */
    void onSdkEnabled();

    /**
     * Called when the SDK becomes disabled.
     */
    void onSdkDisabled();
}
