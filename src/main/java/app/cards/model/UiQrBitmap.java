/*
 * Pairs an int position with a bitmap; equality and hashing use both.
 */
package app.cards.model;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import app.text.MessageBuilder;

public final class UiQrBitmap {
  public final int position;
  public final Bitmap bitmap;

  public UiQrBitmap(int position, Bitmap bitmap) {
    this.position = position;
    this.bitmap = bitmap;
  }

  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof UiQrBitmap) {
        UiQrBitmap other = (UiQrBitmap) o;
        // The bitmaps are compared through areEqual, so two null bitmaps at the same position are
        // equal.
        if (this.position == other.position && Intrinsics.areEqual(this.bitmap, other.bitmap)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    int positionHash = this.position * 31;
    Bitmap image = this.bitmap;
    // The position is scaled by 31 and the bitmap's hash added, 0 when null, so position 4 with no
    // bitmap hashes to 124.
    return positionHash + (image != null ? image.hashCode() : 0);
  }

  public String toString() {
    return MessageBuilder.start("UiQrBitmap(position=").append(this.position).append(", bitmap=").append(this.bitmap).append(")").toString();
  }
}
