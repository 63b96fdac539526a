package com.quavitro.conversation.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quavitro.conversation.sdk.listener.QuaviTroConversationManagerListener;
import com.quavitro.conversation.sdk.logger.Logger;
import com.quavitro.conversation.sdk.model.ConversationViewConfiguration;
import com.quavitro.conversation.sdk.ui.activities.ConversationActivity;

import java.lang.ref.WeakReference;

import app.chat.model.ChatButtonPosition;
import app.prefs.SecuredPreferences;
import app.chat.button.ChatButtonListener;
import app.chat.button.ChatButtonManager;

/**
 * Static entry point for the conversation UI; every method is static and none reads INSTANCE.
 */
public final class QuaviTroConversationManager {

    /**
     * The listener notified of conversation events.
     * Default value is null.
     */
    public static QuaviTroConversationManagerListener listener;
    public static final QuaviTroConversationManager INSTANCE = new QuaviTroConversationManager();

    /**
     * Get the listener.
     */
    public static final QuaviTroConversationManagerListener getListener() {
        return listener;
    }

    /**
     * Set the listener.
     */
    public static final void setListener(QuaviTroConversationManagerListener listener) {
        QuaviTroConversationManager.listener = listener;
    }

    /**
     * Get the number of unread messages from the current conversation.
     */
    public static final int unreadMessages() {
        // Returns 0 when no count has been stored; any stored value must be numeric or the cast
        // throws.
        return ((Number) SecuredPreferences.getPreference("unreadCount", 0)).intValue();
    }

    /**
     * Present the whole conversation view.
     *
     * @param context The context used by the activity.
     */
    public static final void presentConversationViewActivity(Context context) {
        Logger.log(Logger.Level.VERBOSE, "Presenting Conversation View.");

        // When the application is not enabled, the call only logs and returns without starting
        // anything.
        if (!QuaviTroManager.isApplicationEnabled()) {
            return;
        }

        Intent intent = new Intent(context, ConversationActivity.class);
        context.startActivity(intent);
    }

    /**
     * Show the Floating Chat Bubble.
     */
    public static final void showChatButton() {
        Logger.log(Logger.Level.VERBOSE, "Showing Chat button.");

        if (!QuaviTroManager.isApplicationEnabled()) {
            return;
        }

        ChatButtonManager.Companion.getInstance().showChatButton();
    }

    /**
     * Hide the Floating Chat Bubble.
     */
    public static final void hideChatButton() {
        // Unlike showChatButton, hiding does not check whether the application is enabled.
        Logger.log(Logger.Level.VERBOSE, "Hiding Chat button.");

        ChatButtonManager.Companion.getInstance().hideChatButton();
    }

    /**
     * Sets up the Conversation view: it will customise your Chat Bubble and the Conversation view thanks to the ConversationViewConfiguration object.
     *
     * @param configuration The configuration of the ConversationView.
     */
    public static final void setupConversationView(ConversationViewConfiguration configuration) {
        Logger.log(Logger.Level.VERBOSE, "Setting up Conversation View configuration.");

        ChatButtonManager manager = ChatButtonManager.Companion.getInstance();
        // The configuration is stored before notifying, so listeners read the new value; it is
        // kept even when no activity is alive.
        manager.configuration = configuration;
        // Apply the new configuration to the activity currently shown, if any
        WeakReference<Activity> activityReference = manager.activityRef;
        // Listeners are notified only while the tracked activity is still referenced.
        if (activityReference != null) {
            Activity activity = activityReference.get();
            if (activity != null) {
                for (ChatButtonListener chatButtonListener : manager.listeners) {
                    chatButtonListener.onConversationViewConfigurationChanged(activity);
                }
            }
        }
    }

    /**
     * Get the current configuration of the Conversation view.
     *
     * @return The configuration of the ConversationView
     */
    public static final ConversationViewConfiguration getConfiguration() {
        return ChatButtonManager.Companion.getInstance().configuration;
    }

    /**
     * Set Floating Chat Bubble position.
     *
     * @param x the x coordinate of the chat button.
     * @param y the y coordinate of the chat button.
     */
    public static final void setChatButtonPosition(int x, int y) {
        ChatButtonManager manager = ChatButtonManager.Companion.getInstance();
        ChatButtonPosition position = new ChatButtonPosition(x, y);
        // Stored before notifying so listeners see the new position; no enabled check applies
        // here.
        manager.chatButtonPosition = position;
        // Move the chat button on the activity currently shown, if any
        WeakReference<Activity> activityReference = manager.activityRef;
        if (activityReference != null) {
            Activity activity = activityReference.get();
            if (activity != null) {
                for (ChatButtonListener chatButtonListener : manager.listeners) {
                    chatButtonListener.onChatButtonPositionChanged(activity);
                }
            }
        }
    }

}
