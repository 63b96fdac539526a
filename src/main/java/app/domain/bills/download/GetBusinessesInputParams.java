/*
 * Value holder for the language used when asking for businesses. The constructor rejects a null
 * language, and equality, hashing and toString all depend on that single field, so two instances
 * with the same language string are equal and share its hash.
 */
package app.domain.bills.download;

import app.text.MessageBuilder;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class GetBusinessesInputParams {
    public final String language;

    public GetBusinessesInputParams(String str) {
        Intrinsics.checkNotNullParameter(str, "language");
        this.language = str;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GetBusinessesInputParams) && Intrinsics.areEqual(this.language, ((GetBusinessesInputParams) obj).language);
        }
        return true;
    }

    public int hashCode() {
        String str = this.language;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return MessageBuilder.appendAndBuild(MessageBuilder.startBuilder("GetBusinessesInputParams(language="), this.language, ")");
    }

}
