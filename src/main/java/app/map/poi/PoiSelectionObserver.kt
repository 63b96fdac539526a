/*
 * Updates the map whenever the selected point-of-interest detail changes. First, under a lock on
 * the fragment's marker list, it gives the matching marker its selected icon and every other
 * marker its unselected icon, and keeps the selected marker's bitmap. Then it either fills the
 * bottom sheet or hides it. To fill it, it sets up the card, passes the bitmap to three click
 * listeners through one shared reference, adds a detail view for the detail's subtype, attaches a
 * tab listener and restores the saved tab. Last, it restores the scroll position.
 */
package app.map.poi

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.Observer
import app.util.setInvisible
import app.util.setVisible
import app.map.entities.PoiDetail
import app.map.entities.UiPoi
import app.map.view.BottledGasPoiView
import app.map.view.CarGarageView
import app.map.view.PoiDetailView
import com.welnevo.welnevo.R
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.Ref

class PoiSelectionObserver constructor(
  @JvmField val fragment: BasePoiDetailFragment<*, *>,
  @JvmField val viewModel: BasePoiMapPresenter
): Observer<PoiDetail?> {

  override fun onChanged(poiDetail: PoiDetail?) {
    // Stays null when no marker matches or the detail is null, so the card then gets a null
    // bitmap.
    var image: Bitmap? = null
    val selectedId = poiDetail?.id
    // Other code that synchronizes on the same list cannot run while the icons are being swapped.
    synchronized(fragment.markers) {

      // mark marker as selected
      fragment.markers.forEach { marker ->
        val uiPoi = marker.tag as UiPoi
        // With a null detail, selectedId is null, so only a marker whose id is also null could
        // count as selected.
        val isSelected = uiPoi.id == selectedId
        if (isSelected) {
          marker.setIcon(uiPoi.selectedIcon)
          // If two markers share the selected id, the bitmap from the later one in iteration order
          // is kept.
          image = uiPoi.selectedBitmap
        } else {
          marker.setIcon(uiPoi.unSelectedIcon)
        }
      }
    }

    // Clears the old detail view in both branches, so a cleared selection leaves the container
    // empty.
    fragment.containerView?.removeAllViews()
    if (poiDetail != null) {
      fragment.screenName = poiDetail.title

      // mark bottom sheet as visible
      fragment.bottomSheet?.setVisible()

      //rellenamos header
      fragment.poiCard?.apply {
        setVisible()
        setPoiBitmap(image)
        setPoiName(poiDetail.title)
        setPoiAddress(poiDetail.address)
        setPoiOpenHours(poiDetail.openHours)
        setPoiPhone(poiDetail.phone)
        setDistance(poiDetail.zIndex)
        setFavChecked(poiDetail.favorite)
        alertButton.visibility= View.INVISIBLE//buscar por que ponerlo invisible
        // All three listeners get the same ObjectRef, so a change one of them makes to element is
        // seen by the other two.
        val imageRef = Ref.ObjectRef<Bitmap?>().also { it.element = image }
        setOnFabClickedListener(PoiFavoriteClickListener(this@PoiSelectionObserver, imageRef, poiDetail))
        setOnDistanceClickedListener(NavigateToMapsClickListener(this@PoiSelectionObserver, imageRef, poiDetail))
        setOnPayClickedListener(PayClickListener(this@PoiSelectionObserver, imageRef, poiDetail))
      }

      // create a listener for PoiView to communicate with the ViewModel
      val listener: PoiActionListener = PoiActionListener(this)

      val ctx = fragment.context
      // With no context, the card is already filled but no detail view, tab listener or tab
      // restore is set up.
      if (ctx != null) {

        // create the corresponding view for the poi
        val view = when (poiDetail) {
          is PoiDetail.ServiceStationPoiDetail -> {
            fragment.headerImage?.setImageResource(R.drawable.eess_welnevo)
            PoiDetailView(context = ctx, uiPoiDetail = poiDetail, listenerPromoDetail = listener)
          }
          is PoiDetail.BottledGasStationPoiDetail -> {
            fragment.headerImage?.setImageResource(R.drawable.gas_welnevo)
            BottledGasPoiView(context = ctx, uiPoiDetail = poiDetail)
          }
          is PoiDetail.CarRepairPoiDetail -> {
            fragment.headerImage?.setImageResource(R.drawable.garage_welnevo)
            CarGarageView(
              context = ctx,
              uiPoiDetail = poiDetail
            )
          }
          else -> throw IllegalArgumentException("No detail view for " + poiDetail)
        }

        // add view to parent
        fragment.containerView?.addView(view)

        // register the tab selection listener
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
        val tabSelectionHandler = TabSelectionListener(
          this, poiDetail, listener
        )
        // The listener is added before the saved tab is selected, so restoring the tab also goes
        // through TabSelectionListener.
        tabLayout.addOnTabSelectedListener(tabSelectionHandler)

        // restore the previously selected tab
        if (tabLayout.selectedTabPosition != fragment.savedSheetState) {
          // savedSheetState is used as a tab index; an index outside the tab range makes getTabAt
          // return null, so no tab is selected.
          val tab = tabLayout.getTabAt(fragment.savedSheetState)
          tab?.select()
        }
      }
    } else {
      // hide bottom sheet
      fragment.bottomSheet?.setInvisible()
    }

    // restore the scroll position
    val scrollY = fragment.scrollY
    // With no saved offset, the view scrolls to the top at once. Otherwise ScrollRunnable is
    // posted and runs later from the handler's queue, after this method has returned.
    if (scrollY == null) {
      fragment.scrollView?.scrollTo(0,0)
    } else {
      fragment.handler?.post(ScrollRunnable(this, scrollY))
    }
  }
}
