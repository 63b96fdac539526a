/*
 * Abstract RecyclerView row holder that renders one chat message using its neighbours. Subclass
 * constructors must call the setters for layout, message text, status text and date header, and
 * may also set avatarImageView. bind sets click behaviour, bubble background, status line, date
 * header and avatar from the message's author, status and type and from the previous and next
 * messages, using the group helpers at the bottom. clearListeners removes the click listeners that
 * bind installs on the layout and the status view.
 */
package app.conversation.attachment;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.quavitro.conversation.sdk.QuaviTroConversationManager;
import com.quavitro.conversation.sdk.enums.IncomingMessageAvatar;

import app.R;
import app.model.enums.ContentType;
import app.ui.extensions.DateExtensionsKt;
import app.chat.model.AutomaticMessage;
import app.chat.model.GdprMessage;
import app.chat.model.Message;
import app.prefs.SecuredPreferences;
import app.ui.text.RoundedCorners;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.util.CampaignMediaUtilsKt;

public abstract class MessageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Optional; when a subclass leaves it null, bind skips all avatar handling.
     */
    public ImageView avatarImageView;

    /**
     * Row view that receives the bind click listener; its tag holds the id of the message whose
     * avatar was last loaded into this row.
     */
    public View layout;

    public TextView messageTextView;

    public TextView statusTextView;

    public TextView dateHeaderTextView;

    /**
     * Formats weekday, day and month for headers older than yesterday in the default locale. For
     * example, Tuesday 5 March gives "Tue 5 Mar" in English.
     */
    public final SimpleDateFormat dateFormatter = new SimpleDateFormat("E d MMM");

    public MessageViewHolder(View view) {
        super(view);
    }

    /**
     * previousMessage is null for the first row, which forces a date header. Any status other than
     * FAILED, SENDING or SENT throws.
     */
    public void bind(Message previousMessage, final Message message, final Message nextMessage) {
        // Chosen from the status: FAILED retries the send on tap, while SENDING and SENT toggle
        // the status line.
        View.OnClickListener clickListener;
        switch (message.status) {
            case FAILED:
                clickListener = new FailedMessageClickListener(message);
                break;
            case SENDING:
            case SENT:
                // When isLastOfGroup(message, nextMessage) is false, a tap flips the status line: a GONE
                // status is made visible, any other is set to GONE.
                clickListener = v -> {
                    if (!isLastOfGroup(message, nextMessage)) {
                        if (getStatusTextView().getVisibility() == View.GONE) {
                            CampaignMediaUtilsKt.setVisible(getStatusTextView());
                        } else {
                            CampaignMediaUtilsKt.setGone(getStatusTextView());
                        }
                    }
                };
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        getLayout().setOnClickListener(clickListener);

        // Empty content still sets the text, so a recycled row does not keep an earlier message's
        // text.
        if (!message.content.isEmpty()) {
            getMessageTextView().setText(message.content);
        } else {
            getMessageTextView().setText("");
        }

        Context context = itemView.getContext();

        // Messages whose author id equals this stored visitor id get the visitor bubbles; all
        // others go to the operator branches.
        String visitorVuid = SecuredPreferences.getPreference("visitorVuid", "");
        Drawable messageBackground;
        if (Intrinsics.areEqual(message.author.id, visitorVuid)) {
            // Checks run in this order and the first match wins. isAloneOnGroup looks at both neighbours,
            // isFirstOfGroup at the previous message, isLastOfGroup at the next.
            if (isAloneOnGroup(message, previousMessage, nextMessage)) {
                messageBackground = ContextCompat.getDrawable(context, R.drawable.quavitro_conversation_item_visitor_alone_on_group);
            } else if (isFirstOfGroup(message, previousMessage)) {
                messageBackground = ContextCompat.getDrawable(context, R.drawable.quavitro_conversation_item_visitor_first_of_group);
            } else if (isLastOfGroup(message, nextMessage)) {
                messageBackground = ContextCompat.getDrawable(context, R.drawable.quavitro_conversation_item_visitor_last_of_group);
            } else {
                messageBackground = ContextCompat.getDrawable(context, R.drawable.quavitro_conversation_item_visitor_middle_of_group);
            }
        } else if (message.type.ordinal() != 0) {
            // Operator messages get a bubble, except for the first content type
            if (isAloneOnGroup(message, previousMessage, nextMessage)) {
                messageBackground = ContextCompat.getDrawable(context, R.drawable.quavitro_conversation_item_operator_alone_on_group);
            } else if (isFirstOfGroup(message, previousMessage)) {
                messageBackground = ContextCompat.getDrawable(context, R.drawable.quavitro_conversation_item_operator_first_of_group);
            } else if (isLastOfGroup(message, nextMessage)) {
                messageBackground = ContextCompat.getDrawable(context, R.drawable.quavitro_conversation_item_operator_last_of_group);
            } else {
                messageBackground = ContextCompat.getDrawable(context, R.drawable.quavitro_conversation_item_operator_middle_of_group);
            }
        } else {
            messageBackground = null;
        }
        // A null background leaves the view's current background unchanged, including one set by
        // an earlier bind of this holder.
        if (messageBackground != null) {
            getMessageTextView().setBackground(messageBackground);
        }

        // Removes the retry icon that a FAILED bind may have left on this recycled view.
        getStatusTextView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        View.OnClickListener retryClickListener = null;
        // GDPR and automatic messages hide the status line whatever their status is.
        if (message instanceof GdprMessage) {
            CampaignMediaUtilsKt.setGone(getStatusTextView());
        } else if (message instanceof AutomaticMessage) {
            CampaignMediaUtilsKt.setGone(getStatusTextView());
        } else {
            switch (message.status) {
                case SENDING:
                    CampaignMediaUtilsKt.setVisible(getStatusTextView());
                    getStatusTextView().setText(
                            itemView.getContext().getResources().getString(R.string.quavitro_conversation_status_sending)
                    );
                    break;
                case FAILED:
                    CampaignMediaUtilsKt.setVisible(getStatusTextView());
                    getStatusTextView().setText(
                            itemView.getContext().getResources().getString(R.string.quavitro_conversation_status_failed)
                    );
                    getStatusTextView().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.quavitro_conversation_retry, 0);
                    // This listener sits on the status text, while the FailedMessageClickListener
                    // from the first switch sits on the layout; both retry the same message.
                    retryClickListener = new RetryClickListener(message);
                    break;
                case SENT:
                    // Shows the send time, for example 14:05 or 2:05 PM depending on the device's
                    // 24-hour setting. Only the last message of a group shows it at first; on
                    // other rows the layout listener toggles it.
                    String dateString = DateUtils.formatDateTime(
                            itemView.getContext(),
                            message.createdAt.getTime(),
                            DateUtils.FORMAT_SHOW_TIME
                    );
                    getStatusTextView().setText(dateString);
                    if (isLastOfGroup(message, nextMessage)) {
                        CampaignMediaUtilsKt.setVisible(getStatusTextView());
                    } else {
                        CampaignMediaUtilsKt.setGone(getStatusTextView());
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // A null listener for SENDING and SENT removes a retry listener left over from an
            // earlier bind.
            getStatusTextView().setOnClickListener(retryClickListener);
        }

        // GDPR, automatic and Question-type messages never get a date header.
        if (!(message instanceof GdprMessage)
                && !(message instanceof AutomaticMessage)
                && message.type != ContentType.Question) {
            // A header appears on the first row and wherever the calendar day changes from the
            // previous row.
            if (previousMessage == null || !DateExtensionsKt.sameDay(message.createdAt, previousMessage.createdAt)) {
                // Date header
                String time = DateUtils.formatDateTime(
                        itemView.getContext(),
                        message.createdAt.getTime(),
                        DateUtils.FORMAT_SHOW_TIME
                );
                String day;
                if (DateExtensionsKt.isToday(message.createdAt)) {
                    day = itemView.getContext().getResources().getString(R.string.quavitro_conversation_today);
                } else {
                    Date createdAt = message.createdAt;
                    // Yesterday is found by stepping the current calendar back one day and
                    // comparing year, month and day. This handles month and year boundaries: on 1
                    // January, a message from 31 December of the previous year reads as yesterday.
                    Calendar yesterday = Calendar.getInstance();
                    yesterday.add(Calendar.DATE, -1);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(createdAt.getTime());
                    if (yesterday.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                            && yesterday.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                            && yesterday.get(Calendar.DATE) == calendar.get(Calendar.DATE)) {
                        day = itemView.getContext().getResources().getString(R.string.quavitro_conversation_yesterday);
                    } else {
                        day = StringsKt.capitalize(dateFormatter.format(message.createdAt));
                    }
                }
                // The header is the day label, a space and the time; only the day part is bold,
                // because the span covers day.length() characters.
                String headerText = String.format("%s %s", day, time);
                SpannableString spannableString = new SpannableString(headerText);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, day.length(), 0);

                getDateHeaderTextView().setText(spannableString);
                CampaignMediaUtilsKt.setVisible(getDateHeaderTextView());
            } else {
                CampaignMediaUtilsKt.setGone(getDateHeaderTextView());
            }
        } else {
            CampaignMediaUtilsKt.setGone(getDateHeaderTextView());
        }

        if (avatarImageView != null) {
            // The avatar goes only on rows where isLastOfGroup(message, nextMessage) holds.
            if (isLastOfGroup(message, nextMessage)) {
                CampaignMediaUtilsKt.setVisible(avatarImageView);
                ImageView imageView = avatarImageView;

                IncomingMessageAvatar incomingMessageAvatar = QuaviTroConversationManager.getConfiguration().getIncomingMessageAvatar();
                if (incomingMessageAvatar != null) {
                    // Skips the load when this row already shows the avatar for this same message.
                    // The tag is set only by the avatar targets after a successful load, so a
                    // failed or pending load is retried on the next bind.
                    Object tag = getLayout().getTag();
                    if (!Intrinsics.areEqual(tag, message.id)) {
                        Context itemViewContext = itemView.getContext();
                        // Truncated to whole pixels; it is used as the drawable target's size and
                        // passed to the corner transform.
                        int size = (int) itemViewContext.getResources().getDimension(R.dimen.quavitro_conversation_avatar_size);

                        RequestOptions requestOptions = new RequestOptions()
                                .transform(new CircleCrop(), new RoundedCorners(size, 0, 0));

                        // A URL avatar is decoded as a bitmap into an ImageView target, and an
                        // image avatar is loaded as a drawable into a custom target. Any other
                        // avatar kind starts no load.
                        if (incomingMessageAvatar instanceof IncomingMessageAvatar.Url) {
                            Glide.with(itemView.getContext())
                                    .asBitmap()
                                    .load(((IncomingMessageAvatar.Url) incomingMessageAvatar).getValue().toString())
                                    .apply(requestOptions)
                                    .transition(BitmapTransitionOptions.withCrossFade())
                                    .into(new UrlAvatarTarget(imageView, imageView, this, message, nextMessage));
                        } else if (incomingMessageAvatar instanceof IncomingMessageAvatar.Image) {
                            Glide.with(itemView.getContext())
                                    .load(((IncomingMessageAvatar.Image) incomingMessageAvatar).getValue())
                                    .apply(requestOptions)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(new DrawableAvatarTarget(size, size, size, imageView, this, message, nextMessage));
                        }
                    }
                } else {
                    // With no configured avatar, the bundled operator avatar drawable is shown
                    // instead.
                    imageView.setImageDrawable(
                            ContextCompat.getDrawable(itemView.getContext(), R.drawable.quavitro_conversation_item_operator_avatar)
                    );
                }
            } else {
                // INVISIBLE keeps the avatar's space in the layout, unlike GONE.
                avatarImageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Removes both listeners that bind sets, so neither view keeps a reference to the bound
     * message through them.
     */
    public void clearListeners() {
        getLayout().setOnClickListener(null);
        getStatusTextView().setOnClickListener(null);
    }

    /**
     * Each getter returns the view a subclass stored and throws an
     * UninitializedPropertyAccessException naming the field if its setter was never called.
     */
    public final TextView getDateHeaderTextView() {
        TextView textView = dateHeaderTextView;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dateHeaderTextView");
            throw null;
        }
    }

    public final void setDateHeaderTextView(TextView textView) {
        dateHeaderTextView = textView;
    }

    public final View getLayout() {
        View view = layout;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
    }

    public final void setLayout(View view) {
        layout = view;
    }

    public final TextView getMessageTextView() {
        TextView textView = messageTextView;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("messageTextView");
            throw null;
        }
    }

    public final void setMessageTextView(TextView textView) {
        messageTextView = textView;
    }

    public final TextView getStatusTextView() {
        TextView textView = statusTextView;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("statusTextView");
            throw null;
        }
    }

    public final void setStatusTextView(TextView textView) {
        statusTextView = textView;
    }

    /**
     * A group is a run of consecutive messages from the same sender. A message with no previous
     * message starts a group.
     */
    private static boolean isFirstOfGroup(Message message, Message previousMessage) {
        return previousMessage == null || !Intrinsics.areEqual(message.author.id, previousMessage.author.id);
    }

    /**
     * A message with no next message ends its group.
     */
    private static boolean isLastOfGroup(Message message, Message nextMessage) {
        // For authors A, A, B, the second A is last of its group and B is first of its own. Ids
        // are compared with null-tolerant equality.
        return nextMessage == null || !Intrinsics.areEqual(message.author.id, nextMessage.author.id);
    }

    /**
     * Alone on its group: it both starts and ends a group.
     */
    private static boolean isAloneOnGroup(Message message, Message previousMessage, Message nextMessage) {
        // For authors A, B, A, the B message is alone on its group.
        return isFirstOfGroup(message, previousMessage) && isLastOfGroup(message, nextMessage);
    }
}
