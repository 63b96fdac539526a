package com.welnevo.app.domain.entities.cards;

import com.welnevo.app.domain.entities.authentication.Country;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 *  Define country util to get from id
 */
public final class CardUtils {

    /**
     *  Define companion
     */
    public static final Companion Companion = new Companion(null);

    /**
     *  Define country to get from id
     */
    public static final Country getCountryFromId(String id) {
        return Companion.getCountryFromId(id);
    }

    /**
     *  Define companion
     */
    public static final class Companion {

        public Companion() {}

        /**
         *  Return corresponding card country from its id, Spain when there is no id
         */
        public final Country getCountryFromId(String id) {
            // A null id never reaches the check below and always yields Spain.
            if (id == null) {
                return Country.Spain;
            }
            // Only ids passing the check against "p" map to Portugal; every other id maps to
            // Spain.
            return StringsKt.startsWith(id, "p", true) ? Country.Portugal : Country.Spain;
        }

        /**
         * The argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
