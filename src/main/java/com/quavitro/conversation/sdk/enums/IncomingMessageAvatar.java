/*
 * Gives the avatar for incoming messages either as a remote URL or as a Drawable already in
 * memory. Each nested subclass stores its source in a single final value field that only its
 * constructor sets.
 */
package com.quavitro.conversation.sdk.enums;

import android.graphics.drawable.Drawable;

import java.net.URL;

public abstract class IncomingMessageAvatar {
    public IncomingMessageAvatar() {}
    public static final class Url extends IncomingMessageAvatar {
        public final URL value;

        public final URL getValue() {
            return this.value;
        }

        public Url(URL value) {
            super();
            this.value = value;
        }
    }

    public static final class Image extends IncomingMessageAvatar {
        public final Drawable value;

        public final Drawable getValue() {
            return this.value;
        }

        public Image(Drawable value) {
            super();
            this.value = value;
        }
    }
}
