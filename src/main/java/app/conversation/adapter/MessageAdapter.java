/*
 * Backs a RecyclerView with a list of chat messages and chooses one of seven row layouts for each
 * message. getItemViewType turns each message into a code from 0 to 6 by comparing its author id
 * with the current visitor id and looking at its first attachment or its type ordinal.
 * onCreateViewHolder maps each code to a layout and a holder class. onBindViewHolder gives each
 * holder the message plus its previous and next neighbours. onViewRecycled clears a holder's
 * listeners before reuse. The list is swapped through setMessages, which does not notify the
 * RecyclerView itself.
 */
package app.conversation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavitro.conversation.sdk.QuaviTroManager;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import app.conversation.attachment.GdprQuestionViewHolder;
import app.conversation.attachment.MessageViewHolder;
import app.conversation.attachment.FileMessageViewHolder;
import app.conversation.attachment.OperatorImageViewHolder;
import app.conversation.attachment.OperatorMessageViewHolder;
import app.conversation.attachment.VisitorFileViewHolder;
import app.conversation.attachment.VisitorImageViewHolder;
import app.conversation.attachment.VisitorMessageViewHolder;
import app.chat.callback2.ConnectionListener;
import app.chat.model.Attachment;
import app.chat.model.AttachmentFile;
import app.chat.model.AttachmentImage;
import app.chat.model.Message;
import app.graphql.LayoutIds;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Starts as an empty list; getItemCount, getItemViewType and onBindViewHolder read it directly,
   * so index arguments must stay below its size.
   */
  public ArrayList<Message> messages;

  /**
   * Passed only to the question holder created for view type 3; may be null, since the constructor
   * does not check it.
   */
  public final ConnectionListener conversationListener;

  /**
   * Returns null for any index outside the list, including -1 and size, so callers can ask for
   * neighbours at either end; e.g. with 3 messages, index 3 gives null.
   */
  public final Message getMessageAt(int position) {
    Message message;

    if (this.messages.size() != 0 && position >= 0 && this.messages.size() > position) {
      message = (Message) this.messages.get(position);
    } else {
      message = null;
    }

    return message;
  }

  /**
   * Only replaces the reference; the caller has to call a notify method afterwards so the
   * RecyclerView re-reads counts and rows.
   */
  public final void setMessages(ArrayList<Message> messages) {
    Intrinsics.checkNotNullParameter(messages, "<set-?>");
    this.messages = messages;
  }

  @Override
  public int getItemCount() {
    return this.messages.size();
  }

  @Override
  public int getItemViewType(int position) {
    Object item = this.messages.get(position);
    Intrinsics.checkNotNullExpressionValue(item, "messages[position]");
    Message message = (Message) item;
    String visitorVuid = QuaviTroManager.getVisitorVuid();
    // areEqual tolerates null on either side, so a null visitor id never matches a non-null author
    // id and the message is treated as not from the visitor.
    boolean fromVisitor = Intrinsics.areEqual(message.author.id, visitorVuid);
    int viewType = 0;
    if (fromVisitor) {
      int attachmentType;
      Attachment attachment;
      if (!message.getAttachments2().isEmpty()) {
        attachment = (Attachment) CollectionsKt.first(message.getAttachments2());
        if (attachment instanceof AttachmentImage) {
          attachmentType = 5;
        } else if (attachment instanceof AttachmentFile) {
          attachmentType = 6;
        } else {
          attachmentType = viewType;
        }
      } else {
        attachmentType = viewType;
      }

      // An attachmentType of 0 means no image or file was found, so the plain visitor text code 4
      // is kept.
      viewType = 4;
      if (attachmentType != 0) {
        viewType = attachmentType;
      }
    } else {
      switch (message.type.ordinal()) {
        case 1:
          if (!message.getAttachments2().isEmpty()) {
            Attachment attachment = (Attachment) CollectionsKt.first(message.getAttachments2());
            if (attachment instanceof AttachmentImage) {
              viewType = 1;
            } else if (attachment instanceof AttachmentFile) {
              viewType = 2;
            } else {
              viewType = 0;
            }
          } else {
            viewType = 0;
          }

          return viewType;
        case 0:
          viewType = 3;
          return viewType;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }

    return viewType;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Object item = this.messages.get(position);
    Intrinsics.checkNotNullExpressionValue(item, "messages[position]");
    Message message = (Message) item;
    // The cast holds because every branch of onCreateViewHolder builds a MessageViewHolder
    // subclass.
    MessageViewHolder viewHolder = (MessageViewHolder) holder;
    // Neighbours come from getMessageAt, so the first row gets a null previous message and the
    // last row gets a null next message.
    viewHolder.bind(this.getMessageAt(position - 1), message, this.getMessageAt(position + 1));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    MessageViewHolder viewHolder;
    if (viewType == 4) {
      View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.quavitro_item_conversation_visitor_message, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026r_message, parent, false)");
      viewHolder = new VisitorMessageViewHolder(view);
    } else if (viewType == 5) {
      View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.quavitro_item_conversation_visitor_image, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026tor_image, parent, false)");
      viewHolder = new VisitorImageViewHolder(view);
    } else if (viewType == 6) {
      View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.quavitro_item_conversation_visitor_file, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026itor_file, parent, false)");
      viewHolder = new VisitorFileViewHolder(view);
    } else if (viewType == 3) {
      View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.quavitro_item_conversation_operator_question, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026_question, parent, false)");
      ConnectionListener listener = this.conversationListener;
      viewHolder = new GdprQuestionViewHolder(view, listener);
    } else if (viewType == 1) {
      View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.quavitro_item_conversation_operator_image, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026tor_image, parent, false)");
      viewHolder = new OperatorImageViewHolder(view);
    } else if (viewType == 2) {
      View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.quavitro_item_conversation_operator_file, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026ator_file, parent, false)");
      viewHolder = new FileMessageViewHolder(view);
    } else {
      View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.quavitro_item_conversation_operator_message, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026r_message, parent, false)");
      viewHolder = new OperatorMessageViewHolder(view);
    }

    return viewHolder;
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    super.onViewRecycled(holder);
    // Only the seven known holder classes have their listeners cleared; any other holder is left
    // as it is.
    if (holder instanceof OperatorMessageViewHolder) {
      ((OperatorMessageViewHolder) holder).clearListeners();
    } else if (holder instanceof OperatorImageViewHolder) {
      ((OperatorImageViewHolder) holder).clearListeners();
    } else if (holder instanceof FileMessageViewHolder) {
      ((FileMessageViewHolder) holder).clearListeners();
    } else if (holder instanceof GdprQuestionViewHolder) {
      ((GdprQuestionViewHolder) holder).clearListeners();
    } else if (holder instanceof VisitorMessageViewHolder) {
      ((VisitorMessageViewHolder) holder).clearListeners();
    } else if (holder instanceof VisitorImageViewHolder) {
      ((VisitorImageViewHolder) holder).clearListeners();
    } else if (holder instanceof VisitorFileViewHolder) {
      ((VisitorFileViewHolder) holder).clearListeners();
    }
  }

  /**
   * externalId is checked for null but is not stored by this adapter.
   */
  public MessageAdapter(String externalId, ConnectionListener conversationListener) {
    super();
    Intrinsics.checkNotNullParameter(externalId, "externalId");
    this.conversationListener = conversationListener;
    this.messages = new ArrayList<>();
  }


}
