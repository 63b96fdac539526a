/*
 * Send states of a message; Message's mask bit 32 selects SENT.
 */
package app.chat.model;

public enum MessageStatus {
    SENDING,
    SENT,
    FAILED
}
