package app.notify

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.prefs.SecuredPreferences
import com.quavitro.conversation.sdk.ui.activities.ConversationActivity

/**
 * Posts the conversation's notification when an agent's message arrives while the conversation
 * screen is not shown. QuaviTroManager.registerApplicationId() sets the manager and creates the
 * channel.
 */
object NotificationHelper {

    /** The one notification id of the conversation; opening the conversation cancels it. */
    const val CONVERSATION_NOTIFICATION_ID = 31012018

    /** The channel created in QuaviTroManager.registerApplicationId(). */
    const val CHANNEL_ID = "quavitro-conversation-sdk"

    lateinit var notificationManager: NotificationManager

    /**
     * Shows the message's content in the conversation notification and counts it as unread.
     * Tapping the notification opens the conversation, which reports the touch for the message's id.
     *
     * @param smallIcon the drawable shown in the status bar
     */
    @JvmStatic
    fun showConversationNotification(context: Context, data: Map<String, String>, smallIcon: Int) {
        val unreadCount = SecuredPreferences.getPreference("unreadCount", 0) + 1
        SecuredPreferences.putPreference("unreadCount", unreadCount)

        val intent = Intent(context, ConversationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("ConversationActivity_MESSAGE_ID", data["messageId"])
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setContentTitle(data["title"])
            .setContentText(data["content"])
            .setNumber(unreadCount)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        notificationManager.notify(CONVERSATION_NOTIFICATION_ID, notification)
    }
}
