/*
 * Carries the inputs for accepting the privacy policy: the consent, the channel as a ChannelType
 * constant and the language, all required at construction. Equality and hashing use the three
 * fields in declaration order, and toString prints them in that order too.
 */
package app.legal.collectives;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptPrivacyPolicyInputParams {
    public final ConsentType consentType;
    public final ChannelType obaChannelType;
    public final String language;

    public AcceptPrivacyPolicyInputParams(ConsentType consentType, ChannelType obaChannelType, String language) {
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        Intrinsics.checkNotNullParameter(obaChannelType, "obaChannelType");
        Intrinsics.checkNotNullParameter(language, "language");
        this.consentType = consentType;
        this.obaChannelType = obaChannelType;
        this.language = language;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AcceptPrivacyPolicyInputParams) {
                AcceptPrivacyPolicyInputParams acceptPrivacyPolicyInputParams = (AcceptPrivacyPolicyInputParams) obj;
                // Enum constants compare by identity, so two parameter sets match only when they
                // name the same ConsentType and ChannelType constants and equal language text.
                if (Intrinsics.areEqual(this.consentType, acceptPrivacyPolicyInputParams.consentType) && Intrinsics.areEqual(this.obaChannelType, acceptPrivacyPolicyInputParams.obaChannelType) && Intrinsics.areEqual(this.language, acceptPrivacyPolicyInputParams.language)) {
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
        // Combines as ((consent * 31) + channel) * 31 + language; with hashes 5, 0 and 7 that is
        // 155 * 31 + 7 = 4812, and int overflow wraps silently.
        int hashCode = (consentType != null ? consentType.hashCode() : 0) * 31;
        ChannelType channelType = this.obaChannelType;
        int hashCode2 = (hashCode + (channelType != null ? channelType.hashCode() : 0)) * 31;
        String language = this.language;
        if (language != null) {
            i = language.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AcceptPrivacyPolicyInputParams(consentType=");
        sb.append(this.consentType);
        sb.append(", obaChannelType=");
        sb.append(this.obaChannelType);
        sb.append(", language=");
        return sb.append(this.language).append(")").toString();
    }
}
