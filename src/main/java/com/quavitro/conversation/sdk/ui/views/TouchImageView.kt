package com.quavitro.conversation.sdk.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * The full-screen picture of an attachment. Two fingers zoom it; at its normal size, a vertical
 * drag moves it, and letting go past a quarter of the view's height flicks it away, while a
 * shorter drag brings it back.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Told when the picture is flicked away or dropped back. */
    interface OnFlickListener {
        fun onFlick()
        fun onFlickCancelled()
    }

    private var onFlickListener: OnFlickListener? = null
    private var isGif = false
    private var scale = 1f
    private var dragStartY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            scaleX = scale
            scaleY = scale
            return true
        }
    })

    fun setOnFlickListener(listener: OnFlickListener?) {
        onFlickListener = listener
    }

    /** A GIF starts playing as soon as its drawable is set. */
    fun setIsGif(gif: Boolean) {
        isGif = gif
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (isGif && drawable is Animatable) {
            drawable.start()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (scale > 1f || event.pointerCount > 1) {
            return true
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> dragStartY = event.rawY
            MotionEvent.ACTION_MOVE -> translationY = event.rawY - dragStartY
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (Math.abs(translationY) > height / 4f) {
                    onFlickListener?.onFlick()
                } else {
                    animate().translationY(0f).start()
                    onFlickListener?.onFlickCancelled()
                }
            }
        }
        return true
    }
}
