/*
 * Builds and caches the map marker bitmap for a point of interest by layering a selected or
 * unselected marker shape, a type icon fetched from master data in the device language, and an
 * optional favourite badge onto one canvas. The cache is checked first, keyed by type, selected
 * and favourite, and is filled only after a successful composition. Intermediate bitmaps are
 * recycled once drawn, while the composed bitmap is both stored in the cache and returned as the
 * same instance.
 */
package app.poi.usecases

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.analytics.TrackingTarget
import app.chat.master.LoadBitmapParams
import app.chat.master.MasterDataBitmapSource
import app.livedata.event.Result
import app.poi.state.MapIconCache
import app.util.dpToPx
import com.welnevo.welnevo.R
import java.util.Locale

class GetPoiBitmapUseCase(
    @JvmField val context: Context,
    private val localDataSource: MapIconCache,
    private val loadMasterDataBitmapUseCase: MasterDataBitmapSource
) : LocalizedUseCase<PoiBitmapParams, Bitmap>() {

    override suspend fun run(params: PoiBitmapParams): Result<Bitmap> {
        val (type, selected, favorite) = params

        // On a cache hit the stored bitmap is returned as is and nothing is drawn.
        localDataSource.getPoiBitmap(type, selected, favorite)?.let {
            return Result.Success(it)
        }

        // All sizes are in dp: a 42 x 42 canvas, a marker 28 wide, a 14 x 14 type icon and an
        // 18-wide favourite badge.
        val widthPx = dpToPx(42)
        val heightPx = dpToPx(42)
        val iconSize = dpToPx(28)
        val typeSize = dpToPx(14)
        val favoriteSize = dpToPx(18)

        val iconRes = if (selected) R.drawable.ic_selected_poi else R.drawable.ic_unselected_poi

        val iconDrawable = ContextCompat.getDrawable(context, iconRes)
        // If the marker drawable is missing, the method returns an error before any bitmap has
        // been allocated.
        val iconBitmap = iconDrawable?.drawToBitmap(iconSize)
            ?: return Result.Error(Exception("Missing resource"), TrackingTarget.APP)

        val typeIconBitmap = getPoiTypeBitmap(type, typeSize)
        if (typeIconBitmap == null) {
            // The marker bitmap already exists at this point, so it is released before the error
            // return.
            iconBitmap.recycle()
            return Result.Error(Exception("Missing resource"), TrackingTarget.APP)
        }

        val favoriteIconDrawable = if (favorite) ContextCompat.getDrawable(context, R.drawable.ico_poi_favorite) else null
        val favoriteIconBitmap = favoriteIconDrawable?.drawToBitmap(favoriteSize)

        // The marker sits at the bottom, centred horizontally; the type icon is centred on the marker's upper part
        val top = (heightPx - (iconBitmap.height * iconSize / iconBitmap.width)).toFloat()
        // The marker bitmap is already iconSize wide, so top reduces to heightPx minus its height,
        // and left centres it, e.g. (84 - 56) / 2 = 14 px at density 2.
        val left = ((widthPx - iconSize) / 2).toFloat()
        // With iconSize 28 and typeSize 14 the offset is 7 dp, applied on both axes from the
        // marker's top-left corner.
        val typeIconOffset = ((iconSize - typeSize) / 2).toFloat()

        val bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)

        Canvas(bitmap).apply {
            drawBitmap(iconBitmap, left, top, null)
            drawBitmap(
                typeIconBitmap,
                left + typeIconOffset,
                typeIconOffset + top,
                null
            )

            favoriteIconBitmap?.let {
                // The badge goes in the top-right corner and is recycled right away because its
                // pixels are now copied into the canvas bitmap.
                drawBitmap(
                    it, (widthPx - favoriteSize).toFloat(), 0f, null
                )

                it.recycle()
            }

        }

        // Recycled only after every drawBitmap call, since the canvas reads from them.
        iconBitmap.recycle()
        typeIconBitmap.recycle()

        localDataSource.putPoiBitmap(type, selected, favorite, bitmap)

        return Result.Success(bitmap)
    }

    /**
     * Height follows the intrinsic aspect ratio with integer division, e.g. intrinsic 40 x 50 at
     * width 28 gives 35.
     */
    fun Drawable.drawToBitmap(width: Int): Bitmap {
        val height = intrinsicHeight * width / intrinsicWidth
        val bitmapResult = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmapResult)
        setBounds(0, 0, width, height)
        draw(canvas)

        return bitmapResult
    }

    /**
     * Returns null when the master data image named by the type number does not load successfully.
     */
    suspend fun getPoiTypeBitmap(poiType: Int, size: Int): Bitmap? {

        val language = Locale.getDefault().language

        val poiTypeBitmap = (loadMasterDataBitmapUseCase.run(LoadBitmapParams("img_poi_type$poiType", language)) as? Result.Success<Bitmap>)?.data ?: return null
        val drawable = BitmapDrawable(context.resources, poiTypeBitmap)

        var left = 0
        var top = 0
        var right = 0
        var bottom = 0

        // Fit the image into a size x size square, keeping its aspect ratio and centring it
        if (drawable.intrinsicWidth > drawable.intrinsicHeight) {
            // A landscape 60 x 30 image at size 14 gives right 14, bottom 7 and top 3; square
            // images fall to the else branch.
            right = size
            bottom = drawable.intrinsicHeight * size / drawable.intrinsicWidth
            top = (size - bottom) / 2
        } else {
            bottom = size
            right = drawable.intrinsicWidth * size / drawable.intrinsicHeight
            left = (size - right) / 2

        }

        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Right and bottom hold the scaled width and height, so the centring offsets are added to
        // get the bounds.
        drawable.setBounds(left, top, right + left, bottom + top)
        drawable.draw(canvas)

        return bitmap
    }

}
