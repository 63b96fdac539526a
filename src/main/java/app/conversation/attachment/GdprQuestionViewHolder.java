/*
 * Shows a GDPR consent question in the conversation list, with a positive answer, a negative
 * answer and a clickable "more information" link. The constructor looks up the views and applies
 * the configured font. bind sets the answer texts and attaches a GdprClickListener to each answer,
 * so taps reach the shared actionListener. It then builds the message text from the configured
 * GDPR message or a default string. Tapping the link runs MoreInfoAction, which either notifies
 * the SDK's GDPR listener or opens the legal information URL, and then sends a tracking event.
 */
package app.conversation.attachment;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavitro.conversation.sdk.QuaviTroManager;
import com.quavitro.conversation.sdk.listener.GDPRListener;

import java.util.Date;
import java.util.UUID;

import app.graphql.ConversationStrings;
import app.graphql.ViewIds;
import app.chat.callback2.ConnectionListener;
import app.chat.button.SdkConfigHolder;
import app.events.MoreInformationTouchedInput;
import app.events.SdkInputs;
import app.ui.extensions.ClickActionListener;
import app.chat.model.Message;
import app.network2.DateAdapter;
import app.ui.text.UnderlineClickableSpan;
import app.util.CampaignMediaUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.Utils;
import app.util.ViewExtensionsKt;

public final class GdprQuestionViewHolder extends MessageViewHolder {
    public ConnectionListener actionListener;
    public final TextView negativeTextView;
    public final TextView positiveTextView;
    public final View view;

    /**
     * Every view is looked up once here, so bind only fills them in; a missing id leaves a null
     * field that bind later dereferences.
     */
    public GdprQuestionViewHolder(View view, ConnectionListener actionListener) {
        super(view);
        this.view = view;
        this.actionListener = actionListener;
        this.positiveTextView = (TextView) view.findViewById(ViewIds.quavitro_conversation_item_operator_question_positive);
        this.negativeTextView = (TextView) this.view.findViewById(ViewIds.quavitro_conversation_item_operator_question_negative);
        setLayout(this.view.findViewById(ViewIds.quavitro_conversation_item_operator_question));
        setDateHeaderTextView(this.view.findViewById(ViewIds.quavitro_conversation_item_operator_question_header_date));
        setMessageTextView(this.view.findViewById(ViewIds.quavitro_conversation_item_operator_question_message));
        setStatusTextView(this.view.findViewById(ViewIds.quavitro_conversation_item_operator_question_status));
        this.avatarImageView = (ImageView) this.view.findViewById(ViewIds.quavitro_conversation_item_operator_question_avatar);
        // The font is applied only when a font path is configured; otherwise the layout's own
        // typefaces stay.
        String fontPath = SdkConfigHolder.getInstance().config.getFontPath();
        if (fontPath != null) {
            ViewExtensionsKt.setTypeface(getDateHeaderTextView(), this.view.getContext().getAssets(), fontPath);
            ViewExtensionsKt.setTypeface(getMessageTextView(), this.view.getContext().getAssets(), fontPath);
            ViewExtensionsKt.setTypeface(getStatusTextView(), this.view.getContext().getAssets(), fontPath);
            ViewExtensionsKt.setTypeface(this.positiveTextView, this.view.getContext().getAssets(), fontPath);
            ViewExtensionsKt.setTypeface(this.negativeTextView, this.view.getContext().getAssets(), fontPath);
        }
    }

    /**
     * New click listeners are made on each bind, and they read actionListener at tap time, so a
     * recycled holder reports to whatever listener it holds when tapped.
     */
    @Override
    public void bind(Message previousMessage, Message message, Message nextMessage) {
        super.bind(previousMessage, message, nextMessage);
        this.positiveTextView.setText(this.view.getContext().getResources().getString(ConversationStrings.quavitro_conversation_gdpr_positive_answer));
        this.negativeTextView.setText(this.view.getContext().getResources().getString(ConversationStrings.quavitro_conversation_gdpr_negative_answer));
        this.positiveTextView.setOnClickListener(new GdprClickListener(0, this));
        this.negativeTextView.setOnClickListener(new GdprClickListener(1, this));
        // A null or empty configured message falls back to the default question string.
        String gdprMessage = SdkConfigHolder.getInstance().config.getGdprMessage();
        String question = gdprMessage == null || gdprMessage.length() == 0 ? this.view.getContext().getString(ConversationStrings.quavitro_conversation_gdpr_question) : SdkConfigHolder.getInstance().config.getGdprMessage();
        String moreInformation = this.view.getContext().getString(ConversationStrings.quavitro_conversation_gdpr_more_informations);
        // The question and the link are joined by exactly one newline, which is why the link
        // offsets below add 1.
        SpannableString spannableString = new SpannableString(question + '\n' + moreInformation);
        int mainColor = SdkConfigHolder.getInstance().config.getMainColor();
        MoreInfoAction moreInfoAction = new MoreInfoAction();
        // The "more information" part of the text is clickable and drawn in the main color.
        UnderlineClickableSpan clickableSpan = new ClickActionListener(moreInfoAction);
        // The link text starts right after the question and the newline. For example, with
        // "Accept?" and "More", start is 8 and end is 12.
        int start = question.length() + 1;
        int end = moreInformation.length() + start;
        clickableSpan.updateDrawState(new TextPaint());
        // Exclusive at both ends, so text inserted at either edge is not covered by the span.
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mainColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the clickable span react to taps; without it the link
        // would only be drawn.
        getMessageTextView().setText(spannableString);
        getMessageTextView().setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Zero-argument function run when the link is tapped; it always returns Unit.
     */
    private final class MoreInfoAction extends Lambda<Unit> implements Function0<Unit> {
        public MoreInfoAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // A registered GDPR listener takes over the tap; only when none is set does the holder
            // open the legal URL itself in a VIEW activity.
            if (QuaviTroManager.INSTANCE.getGdprListener() != null) {
                GDPRListener gdprListener = QuaviTroManager.INSTANCE.getGdprListener();
                if (gdprListener != null) {
                    gdprListener.didTapMoreInformation();
                }
            } else {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(String.valueOf(QuaviTroManager.INSTANCE.getLegalInformationUrl())));
                GdprQuestionViewHolder.this.view.getContext().startActivity(intent);
            }
            // The tracking event is sent in both branches, tagged with a fresh random id and the
            // current time as encoded by DateAdapter.
            String eventId = UUID.randomUUID().toString();
            String eventTime = String.valueOf(DateAdapter.INSTANCE.encode(new Date()).value);
            Utils.checkNotNull(eventId, "eventId == null");
            Utils.checkNotNull(eventTime, "eventTime == null");
            MoreInformationTouchedInput moreInformationTouchedInput = new MoreInformationTouchedInput(eventId, eventTime);
            // Only the first of the four inputs is set; the others are marked absent rather than
            // null.
            SdkInputs event = new SdkInputs(Input.fromNullable(moreInformationTouchedInput), Input.absent(), Input.absent(), Input.absent());
            CampaignMediaUtilsKt.sendEvent(event);
            return Unit.INSTANCE;
        }
    }
}
