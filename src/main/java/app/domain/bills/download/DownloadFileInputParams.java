/*
 * Immutable value holder for a download: a name, a URL and a target directory File, each rejected
 * as null when the object is built. Equality, hashing and the printed form all combine the three
 * fields in the same order. Two instances with equal name, url and apkStorage are therefore
 * interchangeable as map or set keys.
 */
package app.domain.bills.download;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class DownloadFileInputParams {
    public final File apkStorage;
    public final String name;
    public final String url;

    public DownloadFileInputParams(String str, String str2, File file) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "url");
        Intrinsics.checkNotNullParameter(file, "apkStorage");
        this.name = str;
        this.url = str2;
        this.apkStorage = file;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DownloadFileInputParams) && Intrinsics.areEqual(this.name, ((DownloadFileInputParams) obj).name) && Intrinsics.areEqual(this.url, ((DownloadFileInputParams) obj).url) && Intrinsics.areEqual(this.apkStorage, ((DownloadFileInputParams) obj).apkStorage);
        }
        return true;
    }

    public int hashCode() {
        String str = this.name;
        int i = 0;
        // Folds name, url and then apkStorage with multiplier 31, so swapping the name and url
        // values changes the hash.
        int hashCode = (((str != null ? str.hashCode() : 0) * 31) + (this.url != null ? this.url.hashCode() : 0)) * 31;
        File file = this.apkStorage;
        if (file != null) {
            i = file.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "DownloadFileInputParams(name=" + this.name + ", url=" + this.url + ", apkStorage=" + this.apkStorage + ")";
    }

}
