/*
 * Holds the JWT setting as either a Secret string or a ready-made Token string. Both store their
 * text in a final value field, and JWTValidationError's messages refer to these two cases.
 */
package com.quavitro.conversation.sdk.enums;

public abstract class JWTOption {
    public JWTOption() {}
    public static final class Secret extends JWTOption {
        public final String value;

        public final String getValue() {
            return this.value;
        }

        public Secret(String value) {
            super();
            this.value = value;
        }
    }

    public static final class Token extends JWTOption {
        public final String value;

        public final String getValue() {
            return this.value;
        }

        public Token(String value) {
            super();
            this.value = value;
        }
    }
}
