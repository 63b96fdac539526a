/*
 * Shows one conversation's messages in a RecyclerView with a compose field, a send button, a retry
 * button and two attachment actions, and keeps that list in step with the shared MessageStore. The
 * fragment registers itself as the store's listener and as a ConversationViewModel listener, so
 * message, connection and consent callbacks all arrive here. Callbacks that touch views launch
 * their work on the Main dispatcher under viewJob, which onDestroyView cancels.
 * retrieveConversation loads messages and then calls either showConversation or showError; the
 * retry button runs it again. consentGiven gates the send button and the attachment actions, and a
 * non-blank draft is saved when the view is destroyed and restored once by showConversation.
 */
package app.conversation.attachment2

import android.app.AlertDialog
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.button.ChatButtonManager
import app.chat.callback.ConversationCallback
import app.chat.callback.ConversationViewModel
import app.chat.callback2.ConnectionListener
import app.chat.model.Message
import app.conversation.adapter.MessageAdapter
import app.conversation.attachment.AttachmentViews
import app.conversation.attachment.GdprQuestionViewHolder
import app.graphql.ConversationStrings
import app.graphql.LayoutIds
import app.messages.MessageListener
import app.messages.MessageStore
import app.model.enums.ContentType
import app.notify.NotificationHelper
import app.prefs.SecuredPreferences
import app.ui.extensions.afterTextChanged
import app.ui.extensions.hideView
import app.ui.extensions.isVisible
import app.ui.extensions.setFont
import app.ui.extensions.showView
import com.quavitro.conversation.sdk.QuaviTroConversationManager
import com.quavitro.conversation.sdk.QuaviTroManager
import app.graphql.ViewIds
import com.welnevo.welnevo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment containing the list of [Message]
 */
class ConversationFragment : Fragment(), MessageListener, ConversationCallback,
    ConnectionListener {

    /**
     * Registration happens when the fragment is constructed; onViewCreated repeats it because
     * onDestroyView clears both registrations.
     */
    init {
        ConversationViewModel.listeners.add(this)
        MessageStore.listener = this
    }

    /**
     * This is the ConversationViewModel object itself, so sendMessage and sendGDPRConsent act on
     * the same shared state that holds the static listeners list.
     */
    private val repository: ConversationViewModel = ConversationViewModel

    /**
     * Adapter containing all message items to be displayed in the current conversation.
     */
    private val messageAdapter: MessageAdapter = MessageAdapter(
        SecuredPreferences.getPreference("externalId", ""),
        this
    )

    /**
     * [Job] of the last coroutine launched by this fragment.
     */
    private var coroutineJob: Job? = null

    /**
     * Parent of the view work launched by this fragment, cancelled with the view.
     */
    private var viewJob: Job = SupervisorJob()

    /**
     * Boolean used to track current consent status. Default to false.
     */
    private var consentGiven = false

    /**
     * Exposed as a plain field for Java callers and set from outside; the attachment clicks reach
     * it only while consentGiven is true.
     */
    @JvmField
    var consentListener: ConsentChangeListener? = null

    /**
     * The views of quavitro_conversation_fragment, looked up in the fragment's view at each use.
     */
    private val quavitro_conversation_recycler_view get() = requireView().findViewById<RecyclerView>(ViewIds.quavitro_conversation_recycler_view)
    /**
     * Each of these getters runs findViewById on every access, so it depends on requireView and
     * throws when no view exists, such as before onCreateView or after onDestroyView.
     */
    private val quavitro_conversation_send_button get() = requireView().findViewById<ImageView>(ViewIds.quavitro_conversation_send_button)
    private val quavitro_conversation_retry_button get() = requireView().findViewById<Button>(ViewIds.quavitro_conversation_retry_button)
    private val quavitro_conversation_loader get() = requireView().findViewById<ProgressBar>(ViewIds.quavitro_conversation_loader)
    private val quavitro_conversation_compose_edittext get() = requireView().findViewById<EditText>(ViewIds.quavitro_conversation_compose_edittext)
    private val quavitro_conversation_compose_container get() = requireView().findViewById<View>(ViewIds.quavitro_conversation_compose_container)
    private val quavitro_conversation_compose_action_image get() = requireView().findViewById<View>(ViewIds.quavitro_conversation_compose_action_image)
    private val quavitro_conversation_compose_action_file get() = requireView().findViewById<View>(ViewIds.quavitro_conversation_compose_action_file)
    private val quavitro_conversation_error_container get() = requireView().findViewById<View>(ViewIds.quavitro_conversation_error_container)
    /**
     * The error title and subtitle are looked up with ids from the app's R class rather than from
     * ViewIds.
     */
    private val iadivze_conversation_error_title get() = requireView().findViewById<TextView>(R.id.iadivze_conversation_error_title)
    private val iadivze_conversation_error_subtitle get() = requireView().findViewById<TextView>(R.id.iadivze_conversation_error_subtitle)

    /**
     * Interface notified when the visitor picks an attachment action.
     */
    interface ConsentChangeListener {
        /**
         * Called with true for the file action and false for the image action.
         */
        fun onConsentChanged(consent: Boolean)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.quavitro_conversation_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new SupervisorJob is needed because onDestroyView cancels the previous one, and any
        // child launched under a cancelled job is cancelled at once. Because it is a supervisor, a
        // failing child does not cancel its siblings.
        viewJob = SupervisorJob()
        // The contains check prevents a second entry on the first creation, when init has already
        // added this fragment.
        if (!ConversationViewModel.listeners.contains(this)) ConversationViewModel.listeners.add(this)
        MessageStore.listener = this

        val layoutManager = LinearLayoutManager(activity)

        // Anchors the list to the bottom, so a short conversation sits just above the compose
        // field.
        layoutManager.stackFromEnd = true

        quavitro_conversation_recycler_view.setHasFixedSize(true)
        quavitro_conversation_recycler_view.layoutManager = layoutManager
        // With no animator, the frequent notifyItemChanged calls redraw items without change
        // animations.
        quavitro_conversation_recycler_view.itemAnimator = null

        // The configured main color tints the send icon, the retry background and the loader
        // spinner. SRC_ATOP replaces the drawable's color only where the drawable is opaque.
        var mainColor = ChatButtonManager.SdkConfigHolder.get().config.mainColor

        quavitro_conversation_send_button.drawable?.setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP)
        quavitro_conversation_retry_button.background?.setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP)
        quavitro_conversation_loader.indeterminateDrawable.setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP)

        // The text is read before the field is cleared. Clearing it triggers afterTextChanged,
        // which dims the send button again. For example, with 10 items the list scrolls to
        // position 9.
        quavitro_conversation_send_button.setOnClickListener {
            val content = quavitro_conversation_compose_edittext.text.toString()

            val contentType = ContentType.Text

            repository.sendMessage(content, contentType)

            notifyNewMessage()

            quavitro_conversation_recycler_view.scrollToPosition(messageAdapter.itemCount - 1)

            quavitro_conversation_compose_edittext.setText("")
        }
        quavitro_conversation_retry_button.setOnClickListener {
            quavitro_conversation_error_container.hideView()
            retrieveConversation()
        }

        // Every edit re-evaluates whether the send button is enabled.
        quavitro_conversation_compose_edittext.afterTextChanged {
            updateSendButton()
        }

        // The image action reports false and the file action reports true, and both do nothing
        // until consent has been given.
        quavitro_conversation_compose_action_image.setOnClickListener {
            if (consentGiven) {
                consentListener?.onConsentChanged(false)
            }
        }

        quavitro_conversation_compose_action_file.setOnClickListener {
            if (consentGiven) {
                consentListener?.onConsentChanged(true)
            }
        }
        // The font is applied only when the config has a font path and the fragment is attached to
        // an activity.
        val fontPath = ChatButtonManager.SdkConfigHolder.get().config.fontPath
        fontPath?.let {
            activity?.let { activity ->
                quavitro_conversation_compose_edittext.setFont(activity.assets, it)
                quavitro_conversation_retry_button.setFont(activity.assets, it)
                iadivze_conversation_error_title.setFont(activity.assets, it)
                iadivze_conversation_error_subtitle.setFont(activity.assets, it)
            }
        }

        quavitro_conversation_recycler_view.adapter = messageAdapter

    }

    /**
     * Hides the soft keyboard from the compose field's window whenever the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        // Dismiss the keyboard opened for the compose field
        val inputMethodManager =
            quavitro_conversation_compose_edittext.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            quavitro_conversation_compose_edittext.windowToken,
            0
        )
    }

    override fun onDestroyView() {
        // The most recently launched job and all view work are cancelled here.
        coroutineJob?.cancel()
        viewJob.cancel()
        // Releases the attachment download receiver while a context is still available.
        context?.let { AttachmentViews.releaseDownloadReceiver(it) }
        MessageStore.listener = null
        // Clears the whole listener list, so every registered listener is removed, not only this
        // fragment.
        ConversationViewModel.listeners.clear()
        // The blank test trims the text, but the saved draft does not: "  " is not saved, while
        // "hi " is saved as "hi ".
        if (quavitro_conversation_compose_edittext.text.trim().isNotEmpty()) {
            SecuredPreferences.putPreference("currentText", quavitro_conversation_compose_edittext.text.toString())
        }
        super.onDestroyView()
    }

    override fun onConversationReceivedWithGdpr() {
        // Callbacks may arrive off the main thread, so view work is posted to Main. The work is
        // cancelled when the view is destroyed.
        coroutineJob = GlobalScope.launch(Dispatchers.Main + viewJob) {
            // Replaces the adapter data with the whole store and then jumps to the last item.
            messageAdapter.setMessages(MessageStore.messages)
            messageAdapter.notifyDataSetChanged()
            quavitro_conversation_recycler_view?.scrollToPosition(
                messageAdapter.itemCount - 1
            )
        }
    }

    override fun onMessageAdded(message: Message) {
        coroutineJob = GlobalScope.launch(Dispatchers.Main + viewJob) {
            // If the error screen is showing, showConversation rebuilds the whole screen;
            // otherwise only the newest item is inserted.
            if (quavitro_conversation_error_container.isVisible()) {
                showConversation()
            } else {
                notifyNewMessage()
            }
        }
    }

    override fun onMessageUpdated(message: Message) {

        // All three message callbacks pass through refreshMessage, which redraws the message and
        // the item before it.
        refreshMessage(message)
    }

    override fun onMessageStatusChanged(message: Message) {
        refreshMessage(message)
    }

    override fun onMessageRead(message: Message) {
        refreshMessage(message)
    }

    override fun onFileSizeExceeded() {
        coroutineJob = GlobalScope.launch(Dispatchers.Main + viewJob) {
            // The dialog is built on Main with the hosting activity as its context, and the OK
            // button only dismisses it.
            AlertDialog.Builder(activity)
                .setTitle(getString(ConversationStrings.quavitro_upload_filesize_popup_title))
                .setMessage(getString(ConversationStrings.quavitro_upload_filesize_popup_message))
                .setPositiveButton(
                    getString(android.R.string.ok)
                ) { dialog, _ -> dialog.cancel() }
                .show()

        }
    }

    /**
     * Sends a positive consent, enables sending and the attachment actions, and treats the store's
     * last message as newly added.
     */
    override fun onConnected() {
        context?.let {
            repository.sendGDPRConsent(it, true)
        }
        consentGiven = true
        notifyNewMessage()
        // If the first visible holder is the GDPR question, its action listener is removed so the
        // question cannot be answered again.
        with(quavitro_conversation_recycler_view.findViewHolderForAdapterPosition(0)) {
            (this as? GdprQuestionViewHolder)?.actionListener = null
        }

    }

    override fun onDisconnected() {

        // Mirrors onConnected with a negative consent, which disables sending and the attachment
        // actions.
        context?.let {
            repository.sendGDPRConsent(it, false)
        }
        consentGiven = false
        notifyNewMessage()
        with(quavitro_conversation_recycler_view.findViewHolderForAdapterPosition(0)) {
            (this as? GdprQuestionViewHolder)?.actionListener = null
        }
        // Finishes the hosting activity after 5000 ms. This job runs without viewJob on the
        // default dispatcher, so it is stopped only by the coroutineJob cancel in onDestroyView,
        // and only while it is still the most recent job.
        coroutineJob = GlobalScope.launch {
            delay(5000)
            activity?.finish()
        }
    }

    override fun onConsentNotSent(error: Throwable) {
        // The error argument is not shown; the screen uses the fixed consent error subtitle
        // instead.
        coroutineJob = GlobalScope.launch(Dispatchers.Main + viewJob) {
            val errorMessage =
                resources.getString(ConversationStrings.quavitro_conversation_gdpr_error_consent_subtitle)
            showError(errorMessage)

        }
    }

    private fun updateSendButton() {
        // Sending is enabled only with consent and non-empty text. The text is not trimmed, so a
        // space alone enables it.
        if (consentGiven && quavitro_conversation_compose_edittext.text.isNotEmpty()) {
            quavitro_conversation_send_button.alpha = 1f
            quavitro_conversation_send_button.isClickable = true
        } else {
            quavitro_conversation_send_button.alpha = .5f
            quavitro_conversation_send_button.isClickable = false
        }
    }

    /**
     * Looks the message up with indexOf, which uses equals. A missing message (-1) maps to 0,
     * index 0 stays 0, and index k maps to k-1. The following range of 2 then covers the message
     * and the one before it: index 5 redraws items 4 and 5, while index 0 redraws items 0 and 1.
     */
    private fun refreshMessage(message: Message) {
        // Refresh the message together with the item before it
        var position = MessageStore.messages.indexOf(message)
        if (position < 0) {
            position = 0
        } else if (position > 0) {
            position--
        }

        // The status callbacks come from the sending coroutines: the list is told on Main.
        coroutineJob = GlobalScope.launch(Dispatchers.Main + viewJob) { messageAdapter.notifyItemRangeChanged(position, 2) }
    }

    /**
     * Searches backwards for the latest earlier message by the same author and redraws it, then
     * announces an insert at the last adapter position. For example, with authors A, B, A, item 0
     * is redrawn and the insert is at position 2. An empty adapter inserts at 0.
     */
    private fun notifyNewMessage() {
        var previousMessagePosition = -1
        if (MessageStore.messages.isNotEmpty()) {
            val newMessage =
                MessageStore.messages[MessageStore.messages.size - 1]
            for (i in MessageStore.messages.size - 2 downTo 0) {
                if (newMessage.author.id == MessageStore.messages[i].author.id) {
                    previousMessagePosition =
                        i
                    break
                }
            }

            if (previousMessagePosition >= 0) messageAdapter.notifyItemChanged(previousMessagePosition)
        }

        val position = if (messageAdapter.itemCount == 0) 0 else messageAdapter.itemCount - 1

        messageAdapter.notifyItemInserted(position)
        quavitro_conversation_recycler_view.smoothScrollToPosition(position)
    }

    /**
     * Redraws the list from the store, then shows its last message.
     */
    fun updateMessages() {
        messageAdapter.notifyDataSetChanged()
        // The scroll is skipped for an empty list, where itemCount - 1 would be -1.
        if (messageAdapter.itemCount > 0) {
            quavitro_conversation_recycler_view.scrollToPosition(messageAdapter.itemCount - 1)
        }
    }

    fun retrieveConversation() {
        // The loader appears only while the compose area is hidden, that is, on the first load or
        // after an error.
        if (quavitro_conversation_compose_container.visibility != View.VISIBLE) {
            quavitro_conversation_loader.showView()
        }

        // Restores the visitor id from preferences when it is an empty string. A null id is left
        // unchanged, because the safe call makes the comparison false.
        if (QuaviTroManager.visitorVuid?.isEmpty() == true) {
            QuaviTroManager.visitorVuid = (
                SecuredPreferences.getPreference(
                    "visitorVuid",
                    ""
                )
            )
        }
        // A non-null result counts as success: the unread count is reset, the conversation
        // notification is cancelled, and the open listener is told.
        coroutineJob = GlobalScope.launch(Dispatchers.Main + viewJob) {

            ConversationViewModel.retrieveMessages(true)?.let {
                SecuredPreferences.putPreference("unreadCount", 0)

                NotificationHelper.notificationManager?.cancel(NotificationHelper.CONVERSATION_NOTIFICATION_ID)

                QuaviTroConversationManager.getListener()?.didOpenConversation()

                if (quavitro_conversation_compose_container.visibility != View.VISIBLE) {
                    showConversation()
                } else {
                    val currentItemCount = messageAdapter.itemCount
                    val newItemCount = MessageStore.messages.size

                    messageAdapter.setMessages(MessageStore.messages)

                    // Only growth is announced. For example, with 8 items and 11 stored, items 8
                    // to 10 are inserted, item 7 is redrawn, and the list scrolls to 10. If the
                    // store has no more messages than before, no change is announced.
                    if (currentItemCount < newItemCount) {
                        messageAdapter.notifyItemRangeInserted(
                            currentItemCount,
                            newItemCount - currentItemCount
                        )

                        if (currentItemCount > 0) messageAdapter.notifyItemChanged(currentItemCount - 1)

                        quavitro_conversation_recycler_view.scrollToPosition(messageAdapter.itemCount - 1)
                    }
                }
            } ?: run {
                // An error occurred
                val errorMessage = resources.getString(ConversationStrings.quavitro_conversation_error_subtitle)
                showError(errorMessage)
            }


        }
    }


    private fun showConversation() {
        // With GDPR enabled, consent comes from the stored "gdprConsent" value, which defaults to
        // false; with GDPR disabled, consent is always granted.
        val gdprMode = QuaviTroManager.gdprEnabled()

        consentGiven = when (gdprMode) {
            true -> SecuredPreferences.getPreference("gdprConsent", false)
            false -> true
        }

        updateSendButton()

        quavitro_conversation_recycler_view.showView()
        quavitro_conversation_compose_container.showView()
        quavitro_conversation_loader.hideView()
        quavitro_conversation_error_container.hideView()

        // The adapter is reloaded from the store in full, because this path also recovers from the
        // error screen.
        messageAdapter.setMessages(MessageStore.messages)
        messageAdapter.notifyDataSetChanged()

        // The draft is restored only with consent and is then removed, so it comes back only once.
        if (consentGiven
            && SecuredPreferences.getPreference("currentText", "").isNotEmpty()
        ) {
            quavitro_conversation_compose_edittext.setText(
                SecuredPreferences.getPreference(
                    "currentText", ""
                )
            )
            SecuredPreferences.removePreference("currentText")
        }
    }

    /**
     * Display an error screen with a retry button instead of messages
     */
    private fun showError(error: String) {
        quavitro_conversation_recycler_view.hideView()
        quavitro_conversation_compose_container.hideView()
        quavitro_conversation_loader.hideView()

        quavitro_conversation_error_container.showView()

        // Only the subtitle changes; the title keeps the text from the layout.
        iadivze_conversation_error_subtitle.text = error
    }
}
