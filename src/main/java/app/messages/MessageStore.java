/*
 * Keeps process-wide message state in static lists, one for confirmed messages and one for
 * messages still pending. addMessage and addPendingMessage skip duplicates by id or pendingId, and
 * addMessage notifies the single listener of each new message. collectMessages merges the pending
 * messages into a caller's list and orders it by creation time.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.chat.model.Message;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

public final class MessageStore {
    public static final MessageStore instance = null;
    public static ArrayList<Message> messages = new ArrayList<>();
    public static final ArrayList<Message> pending = new ArrayList<>();

    public static MessageListener listener;

    /**
     * Duplicates are judged by pendingId with null-tolerant equality, so a second message with a
     * null pendingId is dropped when one is already pending.
     */
    public static final void addPendingMessage(Message message) {
        ArrayList<Message> pendingMessages = pending;
        ArrayList arrayList = new ArrayList();
        for (Message existing : pendingMessages) {
            if (Intrinsics.areEqual(existing.pendingId, message.pendingId)) {
                arrayList.add(existing);
            }
        }
        if (arrayList.isEmpty()) {
            pending.add(message);
        }
    }

    /**
     * Uses the same duplicate rule, keyed by id; the listener is called only when the message was
     * actually appended, and synchronously right after the append.
     */
    public static final void addMessage(Message message) {
        ArrayList<Message> messages = MessageStore.messages;
        ArrayList arrayList = new ArrayList();
        for (Object obj : messages) {
            if (Intrinsics.areEqual(((Message) obj).id, message.id)) {
                arrayList.add(obj);
            }
        }
        if (arrayList.isEmpty()) {
            MessageStore.messages.add(message);
            MessageListener messageListener = listener;
            if (messageListener != null) {
                messageListener.onMessageAdded(message);
            }
        }
    }

    // Appends the pending messages to the given list and sorts it by creation time.
    public static final void collectMessages(ArrayList<Message> value) {
        // An empty incoming list also clears the stored confirmed messages.
        if (value.isEmpty()) {
            MessageStore.messages.clear();
        }
        if (!pending.isEmpty()) {
            value.addAll(pending);
        }
        // compareValues puts a null createdAt before any non-null one, and Collections.sort is
        // stable, so messages with equal times keep their order.
        if (value.size() > 1) {
            Comparator<Message> comparator = new Comparator<Message>() {
                @Override
                public final int compare(Message first, Message second) {
                    return ComparisonsKt.compareValues(first.createdAt, second.createdAt);
                }
            };
            if (value.size() > 1) {
                Collections.sort(value, comparator);
            }
        }
    }
}
