/*
 * Result type for the presentation layer with three nested outcomes: Success holding data, Abort
 * holding an int reason, and Error holding a message, an optional extra message and a Throwable.
 * Each subclass defines value equality, hashing and toString over its own fields. The constructors
 * taking a mask substitute defaults for arguments whose bit is set, which is how the bills
 * handlers create message-only errors.
 */
package app.presentation.base;

import app.util.StringBuilders;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PresentationResult<T> {

    public PresentationResult() {}

    /**
     * Each of the three nested subclasses overrides this method, so it runs only for another
     * subclass, which reaches the final branch and throws NoWhenBranchMatchedException.
     */
    @Override
    public String toString() {
        String s;
        if (this instanceof Success) {
            s = StringBuilders.newBuilder("Success[data=").append(((Success) this).data).append(']').toString();
        } else if (this instanceof Abort) {
            s = StringBuilders.newBuilder("Abort[data=").append(((Abort) this).reason).append(']').toString();
        } else {
            if (!(this instanceof Error)) {
                throw new NoWhenBranchMatchedException();
            }
            s = StringBuilders.newBuilder("Error[error=").append(((Error) this).message).append(']').toString();
        }
        return s;
    }

    /**
     * Constructor that the nested subclasses call with null; its argument is not used.
     */
    public PresentationResult(DefaultConstructorMarker marker) {}

    public static final class Success<T> extends PresentationResult<T> {
        public final T data;

        public Success(T data) {
            super(null);
            this.data = data;
        }

        /**
         * Two successes are equal when their data are equal, and two null data count as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PresentationResult.Success) {
                    PresentationResult.Success other = (PresentationResult.Success) o;
                    if (Intrinsics.areEqual(data, other.data)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            T data = this.data;
            // Null data hashes to 0, consistent with equals treating two nulls as equal.
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("Success(data=").append(data).append(")").toString();
        }
    }

    public static final class Abort extends PresentationResult {
        public final int reason;

        // Kotlin default-argument form: bit 0 of mask means "reason not given"
        public Abort(int reason, int mask) {
            super(null);
            // Example: Abort(7, 0) keeps 7, while Abort(7, 1) and Abort() both give a reason of 0.
            this.reason = (mask & 1) != 0 ? 0 : reason;
        }

        public Abort() {
            this(0, 1);
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PresentationResult.Abort) {
                    PresentationResult.Abort other = (PresentationResult.Abort) o;
                    if (reason == other.reason) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The reason itself serves as the hash, so equal reasons give equal hashes.
            return reason;
        }

        @Override
        public String toString() {
            return StringBuilders.appendIntAndClose(StringBuilders.newBuilder("Abort(reason="), reason, ")");
        }
    }

    public static final class Error extends PresentationResult {
        public final String message;
        public final String extraMessage;
        /**
         * Not final and not part of equals, hashCode or toString; it is set only by the Throwable
         * constructors.
         */
        public Throwable error;

        public Error(String message, String extraMessage) {
            super(null);
            this.message = message;
            this.extraMessage = extraMessage;
        }

        // Kotlin default-argument form; extraMessage is null when bit 1 of mask is set
        public Error(String message, String extraMessage, int mask) {
            // Bit 0 clears message as well. Error("x", "y", 2) gives message "x" with no extra
            // message, and mask 3 clears both.
            this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : extraMessage);
        }

        public Error(Throwable error, String extraMessage) {
            // The message is taken from getMessage, which may be null; the Throwable is stored in
            // error after delegating.
            this(error.getMessage(), extraMessage);
            this.error = error;
        }

        // Kotlin default-argument form; extraMessage is null when bit 1 of mask is set
        public Error(Throwable error, String extraMessage, int mask) {
            this(error, (mask & 2) != 0 ? null : extraMessage);
        }

        public Error() {
            // Mask 3 sets both bits, so message and extraMessage are null, and error stays null.
            this((String) null, (String) null, 3);
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PresentationResult.Error) {
                    PresentationResult.Error other = (PresentationResult.Error) o;
                    // Only the two strings are compared, so errors that wrap different Throwables
                    // but have the same messages are equal.
                    if (Intrinsics.areEqual(message, other.message) && Intrinsics.areEqual(extraMessage, other.extraMessage)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String message = this.message;
            // Uses the usual 31-multiplier combination; with both fields null the hash is 0.
            int result = (message != null ? message.hashCode() : 0) * 31;
            String extraMessage = this.extraMessage;
            return result + (extraMessage != null ? extraMessage.hashCode() : 0);
        }

        @Override
        public String toString() {
            return StringBuilders.appendStringAndClose(
                    StringBuilders.newBuilder("Error(message=").append(message).append(", extraMessage="), extraMessage, ")");
        }
    }
}
