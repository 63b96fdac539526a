package app.chat.button;

import com.quavitro.conversation.sdk.model.ConversationViewConfiguration;

/**
 * The conversation view's configuration as the message views read it: config and theme are the
 * configuration held by ChatButtonManager at the time of the call.
 */
public final class SdkConfigHolder {
    public final ConversationViewConfiguration config;
    public final ConversationViewConfiguration theme;

    private SdkConfigHolder(ConversationViewConfiguration config) {
        this.config = config;
        this.theme = config;
    }

    public static SdkConfigHolder getInstance() {
        return new SdkConfigHolder(ChatButtonManager.getInstance().configuration);
    }

    public static SdkConfigHolder get() {
        return getInstance();
    }
}
