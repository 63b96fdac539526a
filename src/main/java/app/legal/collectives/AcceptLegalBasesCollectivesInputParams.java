/*
 * Carries the three inputs for accepting the collective legal bases: the consent, the sales
 * channel and the language. All three are required at construction, and equals, hashCode and
 * toString cover exactly those three fields, so instances behave as plain values.
 */
package app.legal.collectives;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptLegalBasesCollectivesInputParams {
    public final ConsentType consentType;
    public final String language;
    public final SalesChannel sifChannelType;

    /**
     * Arguments come as consent, channel, language, which is not the order the fields are declared
     * in; the channel goes second.
     */
    public AcceptLegalBasesCollectivesInputParams(ConsentType consentType, SalesChannel sifChannelType, String language) {
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        Intrinsics.checkNotNullParameter(sifChannelType, "sifChannelType");
        Intrinsics.checkNotNullParameter(language, "language");
        this.consentType = consentType;
        this.sifChannelType = sifChannelType;
        this.language = language;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AcceptLegalBasesCollectivesInputParams) {
                AcceptLegalBasesCollectivesInputParams acceptLegalBasesCollectivesInputParams = (AcceptLegalBasesCollectivesInputParams) obj;
                if (Intrinsics.areEqual(this.consentType, acceptLegalBasesCollectivesInputParams.consentType) && Intrinsics.areEqual(this.sifChannelType, acceptLegalBasesCollectivesInputParams.sifChannelType) && Intrinsics.areEqual(this.language, acceptLegalBasesCollectivesInputParams.language)) {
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
        // The hash is consent*961 + channel*31 + language and wraps on int overflow; for hashes 1,
        // 2 and 3 that gives 961 + 62 + 3 = 1026. ConsentType is an enum, whose hash comes from
        // object identity, so the value differs between runs and should not be stored.
        int hashCode = (consentType != null ? consentType.hashCode() : 0) * 31;
        SalesChannel salesChannel = this.sifChannelType;
        int hashCode2 = (hashCode + (salesChannel != null ? salesChannel.hashCode() : 0)) * 31;
        String language = this.language;
        if (language != null) {
            i = language.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AcceptLegalBasesCollectivesInputParams(consentType=");
        sb.append(this.consentType);
        sb.append(", sifChannelType=");
        sb.append(this.sifChannelType);
        sb.append(", language=");
        return sb.append(this.language).append(")").toString();
    }
}
