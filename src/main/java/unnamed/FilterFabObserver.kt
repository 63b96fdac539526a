/*
 * Dispatches on kind, and target must be a BasePoiDetailFragment. Kind 0 sets the filter button's
 * icon to its activated or plain form, and kind 1 shows or hides loading. Any other kind throws.
 */
package unnamed

import androidx.lifecycle.Observer
import app.map.poi.BasePoiDetailFragment
import com.welnevo.welnevo.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/**
 * An implementation of [Observer] to handler the observable objects
 */
class FilterFabObserver<T>(val kind: Int, val target: Any): Observer<T?> {
  override fun onChanged(value: T?) {
    when(kind) {
      // A null value fails this cast to Boolean and throws.
      0 -> {val activated = value as Boolean
            val fragment = target as BasePoiDetailFragment<*, *>
            if(activated) fragment.filterButton.let {
              // filterButton must actually be an ExtendedFloatingActionButton, or this cast throws
              // a ClassCastException.
              it as ExtendedFloatingActionButton; it.setIconResource(R.drawable.ic_filter_activated)
            } else fragment.filterButton.let {
              it as ExtendedFloatingActionButton; it.setIconResource(R.drawable.ic_filter)
            }}
      1 -> {val progress = value as Boolean
            val fragment = target as BasePoiDetailFragment<*, *>
            if(progress) fragment.showLoading() else fragment.hideLoading()}
      else -> throw NullPointerException()
    }
  }
}
