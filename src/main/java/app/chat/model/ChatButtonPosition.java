/*
 * Holds a chat button's left and bottom margins as a value, with field-wise equality, a hash and a
 * readable toString.
 */
package app.chat.model;

import app.text.MessageBuilder;

public final class ChatButtonPosition {
    public int bottomMargin;
    public int leftMargin;

    public ChatButtonPosition(int leftMargin, int bottomMargin) {
        this.leftMargin = leftMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChatButtonPosition) {
                ChatButtonPosition chatButtonPosition = (ChatButtonPosition) obj;
                // Both margins must match exactly; no tolerance is applied.
                if (this.leftMargin != chatButtonPosition.leftMargin || this.bottomMargin != chatButtonPosition.bottomMargin) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Left margin 10 and bottom margin 20 hash to 10*31+20 = 330; swapped margins give
        // 20*31+10 = 630, so order matters.
        return (this.leftMargin * 31) + this.bottomMargin;
    }

    @Override
    public String toString() {
        StringBuilder builder = MessageBuilder.newBuilder("ChatButtonPosition(leftMargin=");
        builder.append(this.leftMargin);
        builder.append(", bottomMargin=");
        return MessageBuilder.finishWithInt(builder, this.bottomMargin, ")");
    }
}
