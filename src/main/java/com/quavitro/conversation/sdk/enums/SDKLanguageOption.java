/*
 * Selects the SDK language. Default carries no data, and Custom carries a specific Language value.
 * Because the class is sealed, these two nested subclasses are the only ones it permits.
 */
package com.quavitro.conversation.sdk.enums;

import com.quavitro.conversation.sdk.type.Language;

public abstract sealed class SDKLanguageOption {
    public SDKLanguageOption() {}
    public static final class Default extends SDKLanguageOption {
        public Default() {
            super();
        }
    }

    public static final class Custom extends SDKLanguageOption {
        public final Language value;

        public final Language getValue() {
            return this.value;
        }

        public Custom(Language value) {
            super();
            this.value = value;
        }
    }
}
