package app.chat.button;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.quavitro.conversation.sdk.model.ConversationViewConfiguration;
import com.quavitro.conversation.sdk.ui.activities.ConversationActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.chat.model.ChatButtonPosition;
import app.chatbutton.ConversationClickListener;
import app.databinding.ViewIds;

/**
 * Holds the chat button's state (shown or not, position, host activity) and the conversation
 * view's configuration. One instance is shared by the whole SDK.
 */
public final class ChatButtonManager {

    public static final Companion Companion = new Companion();

    /** The one shared instance; every accessor below returns it */
    private static final ChatButtonManager INSTANCE = new ChatButtonManager();

    /** Size of the chat button, in dp */
    private static final int BUTTON_SIZE_DP = 56;

    /** Notified when the configuration or the position changes */
    public final ArrayList<ChatButtonListener> listeners = new ArrayList<>();

    /**
     * The activity that hosts the chat button, held weakly; set as each activity starts and
     * cleared when it stops.
     */
    public WeakReference<Activity> activityRef;

    /** True once showChatButton() was called, until hideChatButton() */
    public boolean buttonEnabled;

    /** Margins of the chat button from the left and bottom edges, in pixels */
    public ChatButtonPosition chatButtonPosition = new ChatButtonPosition(0, 0);

    /** The configuration set by setupConversationView; black is the main color until then */
    public ConversationViewConfiguration configuration = new ConversationViewConfiguration(Color.BLACK);

    public static ChatButtonManager getInstance() {
        return INSTANCE;
    }

    public ConversationViewConfiguration getConfig() {
        return configuration;
    }

    public WeakReference<Activity> getActivityRef() {
        return activityRef;
    }

    public void clearActivityRef() {
        activityRef = null;
    }

    public void showChatButton() {
        buttonEnabled = true;
        show();
    }

    public void hideChatButton() {
        buttonEnabled = false;
        hide();
    }

    /**
     * Adds the chat button to the host activity, or moves it there; the conversation screen itself
     * never shows it.
     */
    public void show() {
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity == null || activity instanceof ConversationActivity) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        View button = content.findViewById(ViewIds.quavitro_conversation_chat_button);
        if (button == null) {
            ImageButton chatButton = new ImageButton(activity);
            chatButton.setId(ViewIds.quavitro_conversation_chat_button);
            chatButton.setImageResource(android.R.drawable.sym_action_chat);
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            background.setColor(configuration.getMainColor());
            chatButton.setBackground(background);
            chatButton.setOnClickListener(new ConversationClickListener(activity));
            int size = (int) (BUTTON_SIZE_DP * activity.getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.START);
            params.leftMargin = chatButtonPosition.leftMargin;
            params.bottomMargin = chatButtonPosition.bottomMargin;
            content.addView(chatButton, params);
            button = chatButton;
        }
        button.setVisibility(View.VISIBLE);
    }

    /** Takes the chat button off the host activity, if it is there */
    public void hide() {
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity == null) {
            return;
        }
        View button = activity.findViewById(ViewIds.quavitro_conversation_chat_button);
        if (button != null) {
            ((ViewGroup) button.getParent()).removeView(button);
        }
    }

    /** Static access for Kotlin-style callers: ChatButtonManager.Companion.getInstance() */
    public static final class Companion {
        public ChatButtonManager getInstance() {
            return INSTANCE;
        }

        public ChatButtonManager getShared() {
            return INSTANCE;
        }
    }

    /** Holds the shared instance for callers that reach it through SdkConfigHolder */
    public static final class SdkConfigHolder {
        public static final ChatButtonManager instance = INSTANCE;

        public static ChatButtonManager getInstance() {
            return INSTANCE;
        }

        public static ChatButtonManager get() {
            return INSTANCE;
        }
    }
}
