/*
 * Tells GDPR being off from GDPR being on. Only the Enabled case carries data: a GDPREnabledOption
 * giving either a legal URL or a listener.
 */
package com.quavitro.conversation.sdk.enums;

public abstract class GDPROption {
    public GDPROption() {}
    public static final class Disabled extends GDPROption {
        public Disabled() {
            super();
        }
    }

    public static final class Enabled extends GDPROption {
        public final GDPREnabledOption option;

        public final GDPREnabledOption getOption() {
            return this.option;
        }

        public Enabled(GDPREnabledOption option) {
            super();
            this.option = option;
        }
    }
}
