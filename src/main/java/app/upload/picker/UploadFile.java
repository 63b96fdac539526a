/*
 * Immutable value describing one picked file: its URI, path, MIME type, name and size in bytes.
 * Two instances are equal only when all five fields are equal, with null fields comparing equal to
 * null.
 */
package app.upload.picker;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class UploadFile {

  public final Uri uri;
  public final String path;
  public final String mimeType;
  public final String fileName;
  public final long size;

  public UploadFile(Uri uri, String path, String mimeType, String fileName, long size) {
    super();
    this.uri = uri;
    this.path = path;
    this.mimeType = mimeType;
    this.fileName = fileName;
    this.size = size;
  }

  /**
   * areEqual compares with equals() and treats two nulls as equal; size is compared as a plain
   * long.
   */
  public boolean equals(Object object) {
    if (this != object) {
      if (object instanceof UploadFile) {
        UploadFile other = (UploadFile) object;
        if (Intrinsics.areEqual(this.uri, other.uri) && Intrinsics.areEqual(this.path, other.path) && Intrinsics.areEqual(this.mimeType, other.mimeType) && Intrinsics.areEqual(this.fileName, other.fileName) && this.size == other.size) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    Uri uriValue = this.uri;
    // Each field is added and the total multiplied by 31, with a null field counting as 0; the
    // long size is folded by XOR-ing its high and low 32 bits.
    int result = (uriValue != null ? uriValue.hashCode() : 0) * 31;
    String text = this.path;
    int next = (result + (text != null ? text.hashCode() : 0)) * 31;
    text = this.mimeType;
    result = (next + (text != null ? text.hashCode() : 0)) * 31;
    text = this.fileName;
    next = ((result + (text != null ? text.hashCode() : 0)) * 31) + (int) (this.size ^ (this.size >>> 32));
    return next;
  }

  public String toString() {
    return "UploadFile(uri=" + this.uri + ", path=" + this.path + ", mimeType=" + this.mimeType + ", fileName=" + this.fileName + ", size=" + this.size + ")";
  }
}
