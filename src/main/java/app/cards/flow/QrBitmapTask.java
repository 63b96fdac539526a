/*
 * Renders qrContent as a QR code bitmap and posts it, tagged with position, to the presenter's
 * selectedCardLiveData. Null content or any encoding failure posts a null bitmap, so the receiver
 * still gets an entry for that position. Because it uses postValue, run may execute on a
 * background thread.
 */
package app.cards.flow;

import android.content.Context;
import android.graphics.Bitmap;

import com.welnevo.welnevo.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import androidx.core.content.ContextCompat;

import app.cards.model.UiQrBitmap;

import kotlin.jvm.internal.Intrinsics;

public final class  QrBitmapTask implements Runnable {
    public final CardsViewModel presenter;
    public final String qrContent;
    public final int position;

    public  QrBitmapTask(CardsViewModel presenter, String qrContent, int position) {
        this.presenter = presenter;
        this.qrContent = qrContent;
        this.position = position;
    }


    @Override
    public final void run() {
        Context context = this.presenter.context;
        String content = this.qrContent;
        Intrinsics.checkNotNullParameter(context, "context");
        Bitmap bitmapQr = null;
        if (content != null) {
            // Requested side length in pixels; the actual size is read back from the matrix.
            final int qrSize = 500;
            try {
                int black = ContextCompat.getColor(context, R.color.black);
                int white = ContextCompat.getColor(context, R.color.white);
                BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, qrSize, qrSize, null);
                Intrinsics.checkNotNullExpressionValue(bitMatrix, "bitMatrix");
                int bitMatrixWidth = bitMatrix.getWidth();
                int bitMatrixHeight = bitMatrix.getHeight();
                // One int per pixel in row-major order: a 500x500 matrix needs 250000 entries.
                int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];
                for (int y = 0; y < bitMatrixHeight; y++) {
                    // Row y starts at y times the width, e.g. row 2 of a 500-wide matrix starts at
                    // index 1000.
                    int offset = y * bitMatrixWidth;
                    for (int x = 0; x < bitMatrixWidth; x++) {
                        pixels[offset + x] = bitMatrix.get(x, y) ? black : white;
                    }
                }
                // RGB_565 stores no alpha, which is enough for the two opaque colours used.
                bitmapQr = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.RGB_565);
                bitmapQr.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);

            } catch (Exception e) {
                // Any exception from colour lookup, encoding or bitmap creation ends here and
                // yields a null bitmap.
                bitmapQr = null;

            }
        }
        this.presenter.selectedCardLiveData.postValue(new UiQrBitmap(this.position, bitmapQr));
    }

}
