package app.places.popup

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import com.welnevo.app.presentation.places.widgets.SearchPlaceInput
import com.welnevo.app.presentation.places.widgets.SearchPlaceResults

class SearchPopupLayoutListener(
        private val input: SearchPlaceInput,
        private val results: SearchPlaceResults,
        private val window: PopupWindow
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // The height is read before the tag check, so the first layout's height becomes the stored
        // default.
        val currentWidth = results.width
        val currentHeight = results.height

        // The height of the result list the first time it is laid out is kept in its tag as the default height
        val defaultHeight: Int = results.tag as? Int ?: currentHeight.also { results.tag = it }

        val displayFrame = Rect()
        // This local Rect shadows the results property, so the view is reached through
        // this.results from here on.
        val results = Rect()
        val point = IntArray(2) // Two int elements [x, y]

        input.rootView.getWindowVisibleDisplayFrame(displayFrame)
        input.getLocationInWindow(point)
        this.results.getGlobalVisibleRect(results)

        // 'keyboardHeight' could be negative to adjust the results height
        val keyboardHeight = currentHeight.plus(point[1])
                .plus(input.height)
                .minus(displayFrame.bottom)

        // With height 600, input top at y=200, input height 100 and frame bottom 700:
        // keyboardHeight = 200, visibleHeight = 400.
        val visibleHeight = currentHeight - keyboardHeight

        val height = when {
            // Avoid to resize with a negative height
            visibleHeight < 0 -> 0

            // Avoid to grow the height of the list beyond its default height
            visibleHeight <= defaultHeight -> visibleHeight

            // Otherwise keep the default height
            else -> defaultHeight
        }

        // Only the height changes; the width stays and the popup stays anchored to the input.
        window.update(input, currentWidth, height)
    }
}
