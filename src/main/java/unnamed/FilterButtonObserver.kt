/*
 * Dispatches on kind, and source must be a PlanRouteDetailFragment. Kind 0 switches the filter
 * button's icon between its activated and plain forms, and kind 1 shows or dismisses the progress
 * indicator.
 */
package unnamed

import androidx.lifecycle.Observer
import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment
import com.welnevo.welnevo.R

class FilterButtonObserver<T>(val kind: Int, val source: Any): Observer<T?> {
  override fun onChanged(value: T?) {
    when(kind) {
      // A null value fails this cast to Boolean and throws.
      0 -> {val activated = value as Boolean
            val fragment = source as PlanRouteDetailFragment
            if(activated) fragment.binding.filterButton.setIconResource(R.drawable.ic_filter_activated)
            else fragment.binding.filterButton.setIconResource(R.drawable.ic_filter)}
      1 -> {val progress = value as Boolean
            val fragment = source as PlanRouteDetailFragment
            if(progress) fragment.showProgressIndicator()
            else fragment.dismissProgressIndicator()}
      else -> throw NullPointerException()
    }
  }
}
