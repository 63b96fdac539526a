/*
 * Identifies which consent to fetch and in which language. Both parts are required and together
 * decide equality, hashing and the printed form, so equal pairs are interchangeable as keys.
 */
package app.legal.collectives;

import kotlin.jvm.internal.Intrinsics;

public final class GetConsentInfoInputParams {
    public final ConsentType consentType;
    public final String language;

    public GetConsentInfoInputParams(ConsentType consentType, String language) {
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        Intrinsics.checkNotNullParameter(language, "language");
        this.consentType = consentType;
        this.language = language;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GetConsentInfoInputParams) {
                GetConsentInfoInputParams getConsentInfoInputParams = (GetConsentInfoInputParams) obj;
                if (Intrinsics.areEqual(this.consentType, getConsentInfoInputParams.consentType) && Intrinsics.areEqual(this.language, getConsentInfoInputParams.language)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ConsentType consentType = this.consentType;
        int i = 0;
        // The hash is 31 times the consent hash plus the language hash; with a consent hash of 2
        // and language "es" (3246) that is 62 + 3246 = 3308. The consent part is an enum identity
        // hash and changes between runs.
        int hashCode = (consentType != null ? consentType.hashCode() : 0) * 31;
        String language = this.language;
        if (language != null) {
            i = language.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetConsentInfoInputParams(consentType=");
        sb.append(this.consentType);
        sb.append(", language=");
        return sb.append(this.language).append(")").toString();
    }
}
