/*
 * A tagged value holding exactly one payload, which is an int, a String, a boolean or a double.
 * Each subclass keeps its payload in a final field with a getter, so a consumer reads it by
 * checking which concrete subclass it holds.
 */
package com.quavitro.conversation.sdk.enums;

/**
 * The class is sealed with no permits clause, so the permitted subclasses are just the four
 * declared in this file, and a switch over them can cover every case.
 */
public abstract sealed class IxvoRio {
    public IxvoRio() {}
    /**
     * Primitive payloads cannot be null; only IxvoRioString can hold null.
     */
    public static final class IxvoRioInt extends IxvoRio {
        public final int value;

        public final int getValue() {
            return this.value;
        }

        public IxvoRioInt(int value) {
            super();
            this.value = value;
        }
    }

    public static final class IxvoRioString extends IxvoRio {
        public final String value;

        public final String getValue() {
            return this.value;
        }

        public IxvoRioString(String value) {
            super();
            this.value = value;
        }
    }

    public static final class IxvoRioBoolean extends IxvoRio {
        public final boolean value;

        public final boolean getValue() {
            return this.value;
        }

        public IxvoRioBoolean(boolean value) {
            super();
            this.value = value;
        }
    }

    public static final class IxvoRioDouble extends IxvoRio {
        public final double value;

        public final double getValue() {
            return this.value;
        }

        public IxvoRioDouble(double value) {
            super();
            this.value = value;
        }
    }
}
