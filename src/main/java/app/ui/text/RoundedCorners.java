package app.ui.text;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * A Glide transform which adds rounded corners to images.
 */
public final class RoundedCorners extends BitmapTransformation {
    /**
     * Radius of all four corners, in px.
     */
    public final int radius;
    /**
     * Amount of inset from all four edges, in px.
     */
    public final int inset;
    /**
     * Color of all four corners's background.
     */
    public final int color;
    public final String ID;
    public final byte[] ID_BYTES;

    /**
     * Creates a rounded corners transform with the given radius and inset.
     *
     * @param radius Radius of all four corners, in px.
     * @param inset  Amount of inset from all four edges, in px.
     * @param color  Color of all four corners's background.
     */
    public RoundedCorners(int radius, int inset, int color) {
        this.radius = radius;
        this.inset = inset;
        this.color = color;
        ID = RoundedCorners.class.getName();
        ID_BYTES = ID.getBytes(Key.CHARSET);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(12).putInt(radius).putInt(inset).putInt(color).array());
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        Paint srcPaint = new Paint();
        srcPaint.setAntiAlias(true);
        // CLAMP maps the source at its own pixel positions, so the inset rect crops rather than
        // scales: a 100x100 source with inset 4 shows pixels 4 to 96 where they were.
        srcPaint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The output keeps the source size and ignores outWidth and outHeight; ARGB_8888 keeps the
        // area outside the drawn rects transparent.
        Bitmap image = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        // A color of 0 skips the frame, leaving only the inset image on a transparent background.
        if (color != 0) {
            Paint backgroundPaint = new Paint();
            backgroundPaint.setColor(color);
            backgroundPaint.setAntiAlias(true);
            // Fills the full bounds, so the color shows as a frame inset px wide around the image.
            canvas.drawRoundRect(
                    new RectF(
                            0f,
                            0f,
                            source.getWidth(),
                            source.getHeight()
                    ), radius, radius, backgroundPaint
            );
            // The white underlay sits inside the frame, so translucent source pixels show white
            // rather than the frame color.
            Paint bgPaint = new Paint();
            bgPaint.setColor(Color.WHITE);
            bgPaint.setAntiAlias(true);
            canvas.drawRoundRect(
                    new RectF(
                            inset,
                            inset,
                            source.getWidth() - inset,
                            source.getHeight() - inset
                    ),
                    radius, radius, bgPaint
            );
        }
        // Drawn last, so the image covers the white underlay while the frame stays visible around
        // it.
        canvas.drawRoundRect(
                new RectF(
                        inset,
                        inset,
                        source.getWidth() - inset,
                        source.getHeight() - inset
                ),
                radius, radius, srcPaint
        );
        return image;
    }
}
