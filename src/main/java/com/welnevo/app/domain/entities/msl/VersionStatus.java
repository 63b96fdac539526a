package com.welnevo.app.domain.entities.msl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 *  Define MSL version status
 */
public enum VersionStatus {

    /**
     *  State undefined
     */
    UNDEFINED("UNDEFINED"),

    /**
     *  State none
     */
    NONE("NONE"),

    /**
     *  State update available
     */
    UPDATE_AVAILABLE("UPDATE_AVAILABLE"),

    /**
     *  State user update required
     */
    UPDATE_REQUIRED("UPDATE_REQUIRED"),

    /**
     *  State blocked by MSL
     */
    BLOCKED("BLOCKED"),

    /**
     *  State app discontinued
     */
    APP_DISCONTINUED("APP_DISCONTINUED");

    /**
     *  Define companion
     */
    public static final Companion Companion = new Companion(null);

    /**
     *  Define enum text
     */
    public final String text;

    /**
     *  Constructor to avoid external creations
     */
    private VersionStatus(String text) {
        // Each text equals its constant's name, so lookup by text matches the names as written.
        this.text = text;
    }

    /**
     *  Return enum text
     */
    public final String getText() {
        return this.text;
    }

    /**
     *  Define companion
     */
    public static final class Companion {

        public Companion() {}

        /**
         *  Return the corresponding VersionStatus associated with the received text, or null if none matches
         */
        public final VersionStatus getVersionStatusFromText(String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            VersionStatus[] values = VersionStatus.values();
            int length = values.length;
            // Stays null unless a match is found, which is the result for unknown text.
            VersionStatus versionStatus = null;
            int i = 0;
            // Stops at the first match in declaration order; the texts are distinct, so at most
            // one can match.
            while (true) {
                if (i >= length) {
                    break;
                }
                VersionStatus candidate = values[i];
                if (Intrinsics.areEqual(candidate.getText(), text)) {
                    versionStatus = candidate;
                    break;
                }
                i++;
            }
            return versionStatus;
        }

        /**
         * The argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
