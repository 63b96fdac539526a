/*
 * Applies an updated POI delivered to this observer to the plan-route fragment's list. It replaces
 * the first item whose id matches ignoring case and notifies that row with a true payload. Updates
 * with a null alert flag are ignored.
 */
package app.planroute

import androidx.lifecycle.Observer
import app.map.entities.UiPoi
import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment

class PoiUpdateObserver<T>(val fragment: PlanRouteDetailFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val poiUpdated = value as UiPoi
        poiUpdated.isPoiWithAlert?.let {
            fragment.adapter?.apply {
                for (position in items.indices) {
                    if (items[position] is UiPoi && (items[position] as UiPoi).id.equals(poiUpdated.id, true)) {
                        items[position] = poiUpdated
                        notifyItemChanged(position, true)
                        break
                    }
                }
            }
        }
    }
}
