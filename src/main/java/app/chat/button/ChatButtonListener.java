package app.chat.button;

import android.app.Activity;

/**
 * Notified by QuaviTroConversationManager when the chat button's position or the conversation
 * view's configuration changes while an activity is shown.
 */
public interface ChatButtonListener {
    void onChatButtonPositionChanged(Activity activity);

    void onConversationViewConfigurationChanged(Activity activity);
}
