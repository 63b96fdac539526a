/*
 * Receives the result of an activation request and compares it with the SDK state that was
 * persisted before the request, notifying the registered status listener only on a change. A move
 * from disabled to active sends onSdkEnabled. An inactive result always hides the chat button and
 * sends onSdkDisabled only when the earlier state was enabled.
 */
package app.lifecycle;

import com.quavitro.conversation.sdk.QuaviTroConversationManager;
import com.quavitro.conversation.sdk.QuaviTroManager;
import com.quavitro.conversation.sdk.listener.ActivateListener;
import com.quavitro.conversation.sdk.listener.SDKStatusListener;

import app.model.enums.ToggleState;

public final class ActivateResultListener implements ActivateListener {

    /** Initial SDK state */
    public final ToggleState initialState;

    public ActivateResultListener(ToggleState initialState) {
        this.initialState = initialState;
    }

    @Override
    public void onActivateSuccess(boolean active) {
        if (active) {
            if (initialState == ToggleState.disabled) {
                // With no listener registered, no notification is sent, and this class records no
                // state of its own either way.
                SDKStatusListener notifyHandler = QuaviTroManager.getStatusListener();
                if (notifyHandler != null) {
                    notifyHandler.onSdkEnabled();
                }
            }
        } else {
            QuaviTroConversationManager.hideChatButton();
            if(initialState == ToggleState.enabled) {
                SDKStatusListener notifyHandler = QuaviTroManager.getStatusListener();

                if (notifyHandler != null) {
                    notifyHandler.onSdkDisabled();
                }
            }
        }
    }

    /**
     * A failed request leaves the chat button and the status listener untouched.
     */
    @Override
    public void onActivateFailure(Throwable t) {
    }
}
