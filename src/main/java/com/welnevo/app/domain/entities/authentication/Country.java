/*
 * Enumerates the supported countries, each with an uppercase two-letter code. Each constant
 * overrides methods giving the same country as a POI code, an RFC 5646 language tag, and one-,
 * two- and three-letter codes. The Companion maps a free-form code back to a constant and falls
 * back to Spain.
 */
package com.welnevo.app.domain.entities.authentication;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum Country {
    Spain("ES") {
        @Override
        public String toPOICountryCode() {
            return "es";
        }

        @Override
        public String toRFC5646() {
            return "es-ES";
        }

        @Override
        public String toSingleLetterCode() {
            return "E";
        }

        @Override
        public String toThreeLetterCode() {
            return "ESP";
        }

        @Override
        public String toTwoLetterCode() {
            return "es";
        }
    },
    Portugal("PT") {
        @Override
        public String toPOICountryCode() {
            // Differs from the two-letter "pt"; getFromCountryTwoLetterCode accepts both.
            return "po";
        }

        @Override
        public String toRFC5646() {
            return "pt-PT";
        }

        @Override
        public String toSingleLetterCode() {
            return "P";
        }

        @Override
        public String toThreeLetterCode() {
            return "PRT";
        }

        @Override
        public String toTwoLetterCode() {
            return "pt";
        }
    };
    
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Uppercase code set at construction, such as "ES", while the to...Code methods return their
     * own forms.
     */
    public final String code;

    public abstract String toPOICountryCode();

    public abstract String toRFC5646();

    public abstract String toSingleLetterCode();

    public abstract String toThreeLetterCode();

    public abstract String toTwoLetterCode();

    private Country(String str) {
        this.code = str;
    }

    public final String getCode() {
        return this.code;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Lowercases the input and returns Portugal only for "pt" or "po", so "PT" and "Po" both
         * match. Any other value, including null, "es" or "fr", returns Spain.
         */
        public final Country getFromCountryTwoLetterCode(String str) {
            Country country;
            if (str != null) {
                String lowerCase = str.toLowerCase();
                if (Intrinsics.areEqual(lowerCase, Country.Portugal.toTwoLetterCode()) || Intrinsics.areEqual(lowerCase, Country.Portugal.toPOICountryCode())) {
                    country = Country.Portugal;
                } else {
                    country = Country.Spain;
                }
                return country;
            }
            return Country.Spain;
        }
    }

    /**
     * Companion.getFromCountryTwoLetterCode under the static name Kotlin callers use.
     */
    public static Country getFromCountryTwoLetterCode(String str) {
        return Companion.getFromCountryTwoLetterCode(str);
    }
}
