package com.quavitro.conversation.sdk.listener;

/**
 * A listener interface to know when the visitor asks for more information about GDPR.
 */
public interface GDPRListener {
    /**
     * Called when the visitor taps the "more information" link of the GDPR question.
     */
    void didTapMoreInformation();
}
