/*
 * Models the two forms an enabled GDPR option can take: a URL to legal information, or a
 * GDPRListener callback. Each of the two nested final subclasses keeps its one value in a final
 * field set by its constructor, so callers tell the cases apart with instanceof.
 */
package com.quavitro.conversation.sdk.enums;

import com.quavitro.conversation.sdk.listener.GDPRListener;

import java.net.URL;

public abstract class GDPREnabledOption {
    public GDPREnabledOption() {}
    public static final class LegalUrl extends GDPREnabledOption {
        public final URL legalInformationURL;

        public final URL getLegalInformationURL() {
            return this.legalInformationURL;
        }

        public LegalUrl(URL legalInformationURL) {
            super();
            this.legalInformationURL = legalInformationURL;
        }
    }

    public static final class Listener extends GDPREnabledOption {
        public final GDPRListener listener;

        public final GDPRListener getListener() {
            return this.listener;
        }

        public Listener(GDPRListener listener) {
            super();
            this.listener = listener;
        }
    }
}
