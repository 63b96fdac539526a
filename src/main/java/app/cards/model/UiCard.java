/*
 * Holds one card as shown on screen: its text, images, points and QR state. Most fields are final,
 * but points, isQrShowed, qrBitmap, qrExpiredTime and the final Boolean flag can be reassigned
 * after construction. The long constructor stores every argument as it is. The mask constructor
 * delegates to it after swapping the masked arguments for defaults. equals, hashCode and toString
 * each walk all thirteen fields in declaration order, so two cards are equal only when every
 * field, including both bitmaps, compares equal.
 */
package app.cards.model;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import app.text.MessageBuilder;

public final class UiCard {
    public final String id;
    public final String description;
    public final String imgUrl;
    public final Bitmap imgBitmap;
    public final String cardNumber;
    public final String cardName;
    /**
     * points and the other non-final fields below feed equals and hashCode, so reassigning one
     * while the card is a key in a hash-based set or map leaves the entry filed under its old
     * hash.
     */
    public Double points;
    public boolean isQrShowed;
    public final int type;
    public final boolean showQr;
    public Bitmap qrBitmap;
    public Long qrExpiredTime;
    public Boolean isCarrefourCard;

    public UiCard(String id, String description, String imgUrl, Bitmap imgBitmap, String cardNumber, String cardName, Double points, boolean isQrShowed, int type, boolean showQr, Bitmap qrBitmap, Long qrExpiredTime, Boolean isCarrefourCard) {
        this.id = id;
        this.description = description;
        this.imgUrl = imgUrl;
        this.imgBitmap = imgBitmap;
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.points = points;
        this.isQrShowed = isQrShowed;
        this.type = type;
        this.showQr = showQr;
        this.qrBitmap = qrBitmap;
        this.qrExpiredTime = qrExpiredTime;
        this.isCarrefourCard = isCarrefourCard;
    }

    // Defaults constructor: bits 0x400 and 0x800 of the mask set qrBitmap and qrExpiredTime to null; bit 0x1000 of the mask sets isCarrefourCard to false
    public UiCard(String id, String description, String imgUrl, Bitmap imgBitmap, String cardNumber, String cardName, Double points, boolean isQrShowed, int type, boolean showQr, Bitmap qrBitmap, Long qrExpiredTime, Boolean isCarrefourCard, int mask) {
        // Any mask with bit 0x1000 set, such as 0x1001, gives FALSE, and any other mask, such as 0,
        // keeps the last Boolean argument.
        this(id, description, imgUrl, imgBitmap, cardNumber, cardName, points, isQrShowed, type, showQr, (mask & 1024) != 0 ? null : qrBitmap, (mask & 2048) != 0 ? null : qrExpiredTime, (mask & 4096) != 0 ? Boolean.FALSE : isCarrefourCard);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UiCard) {
                UiCard other = (UiCard) o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a
                // points value of NaN equals another NaN, while 0.0 and -0.0 do not match.
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.imgUrl, other.imgUrl) && Intrinsics.areEqual(this.imgBitmap, other.imgBitmap) && Intrinsics.areEqual(this.cardNumber, other.cardNumber) && Intrinsics.areEqual(this.cardName, other.cardName) && Intrinsics.areEqual(this.points, other.points) && this.isQrShowed == other.isQrShowed && this.type == other.type && this.showQr == other.showQr && Intrinsics.areEqual(this.qrBitmap, other.qrBitmap) && Intrinsics.areEqual(this.qrExpiredTime, other.qrExpiredTime) && Intrinsics.areEqual(this.isCarrefourCard, other.isCarrefourCard)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String text = this.id;
        int carrefourHash = 0;
        // Each step adds one field's hash, using 0 for null, then multiplies by 31, and int
        // overflow wraps silently. With all references null, isQrShowed false, type 2 and showQr
        // true, the result stays 0 through points, then becomes 62, 1953, 60543 and finally
        // 1876833.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.description;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.imgUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Bitmap image = this.imgBitmap;
        result = (result + (image != null ? image.hashCode() : 0)) * 31;
        text = this.cardNumber;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.cardName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Double pointsValue = this.points;
        result = (result + (pointsValue != null ? pointsValue.hashCode() : 0)) * 31;
        result = ((result + (this.isQrShowed ? 1 : 0)) * 31 + this.type) * 31;
        // showQr is followed by three more multiplications by 31, so flipping it alone moves the
        // hash by 31^3 = 29791; with showQr false the example above gives 1847042 instead of
        // 1876833.
        result = (result + (this.showQr ? 1 : 0)) * 31;
        image = this.qrBitmap;
        result = (result + (image != null ? image.hashCode() : 0)) * 31;
        Long expiredTime = this.qrExpiredTime;
        result = (result + (expiredTime != null ? expiredTime.hashCode() : 0)) * 31;
        Boolean carrefourCard = this.isCarrefourCard;
        if (carrefourCard != null) {
            carrefourHash = carrefourCard.hashCode();
        }

        // The last Boolean is added without a final multiply, so it shifts the result only by its
        // own hash: 1231 for TRUE, 1237 for FALSE, 0 for null.
        return result + carrefourHash;
    }

    @Override
    public String toString() {
        // Fields are printed in declaration order, the same order equals and hashCode use.
        return MessageBuilder.start("UiCard(id=").append(this.id).append(", description=").append(this.description).append(", imgUrl=").append(this.imgUrl).append(", imgBitmap=").append(this.imgBitmap).append(", cardNumber=").append(this.cardNumber).append(", cardName=").append(this.cardName).append(", points=").append(this.points).append(", isQrShowed=").append(this.isQrShowed).append(", type=").append(this.type).append(", showQr=").append(this.showQr).append(", qrBitmap=").append(this.qrBitmap).append(", qrExpiredTime=").append(this.qrExpiredTime).append(", isCarrefourCard=").append(this.isCarrefourCard).append(")").toString();
    }
}
