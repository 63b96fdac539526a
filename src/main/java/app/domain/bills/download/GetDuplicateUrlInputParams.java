/*
 * Value holder for the three identifiers used to look up a duplicate document URL: document id,
 * repository id and system id. All three must be non-null when the object is built. Equality
 * compares them pairwise, and the hash folds them in declaration order.
 */
package app.domain.bills.download;

import app.text.MessageBuilder;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class GetDuplicateUrlInputParams {
    public final String documentId;
    public final String repositoryId;
    public final String sapSystem;

    public GetDuplicateUrlInputParams(String str, String str2, String str3) {
        // One call checks the three arguments as value and label pairs, so each label must stay
        // next to its own argument if a parameter is added or reordered.
        MessageBuilder.checkNotNullParams(str, "documentId", str2, "repositoryId", str3, "sapSystem");
        this.documentId = str;
        this.repositoryId = str2;
        this.sapSystem = str3;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof GetDuplicateUrlInputParams) && Intrinsics.areEqual(this.documentId, ((GetDuplicateUrlInputParams) obj).documentId) && Intrinsics.areEqual(this.repositoryId, ((GetDuplicateUrlInputParams) obj).repositoryId) && Intrinsics.areEqual(this.sapSystem, ((GetDuplicateUrlInputParams) obj).sapSystem)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.documentId;
        int i = 0;
        // The hash is (h(documentId)*31 + h(repositoryId))*31 + h(sapSystem). For example, hashes
        // 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.repositoryId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.sapSystem;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder y = MessageBuilder.startBuilder("GetDuplicateUrlInputParams(documentId=");
        y.append(this.documentId);
        y.append(", repositoryId=");
        y.append(this.repositoryId);
        y.append(", sapSystem=");
        return MessageBuilder.appendAndBuild(y, this.sapSystem, ")");
    }

}
