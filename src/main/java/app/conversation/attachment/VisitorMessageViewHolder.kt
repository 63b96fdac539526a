package app.conversation.attachment

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import app.chat.button.ChatButtonManager
import app.chat.model.Message
import app.graphql.ViewIds
import app.util.setTypeface

/**
 * ViewHolder for visitor messages.
 */
class VisitorMessageViewHolder(val view: View) : MessageViewHolder(view) {

    init {
        layout = view.findViewById<LinearLayout>(ViewIds.quavitro_conversation_item_visitor)
        dateHeaderTextView = view.findViewById(ViewIds.quavitro_conversation_item_visitor_header_date)
        messageTextView = view.findViewById(ViewIds.quavitro_conversation_item_visitor_message)
        statusTextView = view.findViewById(ViewIds.quavitro_conversation_item_visitor_status)

        // The custom font applies only when fontPath is set. Otherwise the layout's typeface
        // stays.
        val fontPath = ChatButtonManager.SdkConfigHolder.instance.config.fontPath
        fontPath?.let {
            dateHeaderTextView.setTypeface(view.context.assets, fontPath)
            messageTextView.setTypeface(view.context.assets, fontPath)
            statusTextView.setTypeface(view.context.assets, fontPath)
        }

    }

    /**
     * Bind a visitor message to a view holder.
     * @param previousMessage The message preceding the one to bind.
     * @param message The message to bind.
     * @param nextMessage The message following the one to bind.
     */
    override fun bind(previousMessage: Message?, message: Message, nextMessage: Message?) {
        super.bind(previousMessage, message, nextMessage)

        // This assumes the bubble background is a GradientDrawable. It is recoloured with the main
        // colour on every bind.
        val backgroundDrawable = messageTextView.background as GradientDrawable
        backgroundDrawable.setColor(ChatButtonManager.SdkConfigHolder.instance.config.mainColor)
    }

}
