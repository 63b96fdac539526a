/*
 * Opens the conversation screen for the held activity on click, then sends a chat-button-touched
 * event built from a random id, the current time and the stored unread count. Only the third slot
 * of SdkInputs is filled; the other three are explicitly absent.
 */
package app.chatbutton;

import android.app.Activity;
import android.view.View;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.Utils;
import com.quavitro.conversation.sdk.QuaviTroConversationManager;

import java.util.Date;
import java.util.UUID;

import app.events.ChatButtonTouchedInput;
import app.events.SdkInputs;
import app.network2.DateAdapter;
import app.prefs.SecuredPreferences;
import app.util.CampaignMediaUtilsKt;

public final class ConversationClickListener implements View.OnClickListener {
    public final Activity activity;

    public ConversationClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The screen is presented before the event is built and sent, so any exception thrown
        // later in this method leaves the conversation already showing.
        QuaviTroConversationManager.presentConversationViewActivity(this.activity);
        String uuid = UUID.randomUUID().toString();
        String eventTime = String.valueOf(DateAdapter.INSTANCE.encode(new Date()).value);
        // Reads "unreadCount" with getInt because the default is an Integer; when no preferences
        // are installed, the default 0 comes back unchanged.
        Number number = (Number) SecuredPreferences.getPreference("unreadCount", Integer.valueOf(0));
        int intValue = number.intValue();
        Utils.checkNotNull(uuid, "eventId == null");
        Utils.checkNotNull(eventTime, "eventTime == null");
        ChatButtonTouchedInput chatButtonTouchedInput = new ChatButtonTouchedInput(uuid, eventTime, intValue);
        SdkInputs sdkInputs = new SdkInputs(Input.absent(), Input.absent(), Input.fromNullable(chatButtonTouchedInput), Input.absent());
        CampaignMediaUtilsKt.sendEvent(sdkInputs);
    }
}
