/*
 * Shows a mixed RecyclerView list of POIs and drawable-labelled rows. items holds entries of three
 * classes, each mapped to a view type in getItemViewType and a matching holder in
 * onCreateViewHolder; any other class throws. POI rows get their callbacks when the holder is
 * created and per-item click listeners when bound. A Boolean payload takes a shorter path that
 * only refreshes the alert button.
 */
package app.routes.recent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.map.entities.UiPoi
import app.planroute.PoiDetailListener
import app.planroute.StringCallback
import app.planroute.TwoStringCallback
import app.routes.recent.model.NamedDrawable
import app.routes.recent.model.NamedDrawableEntry
import app.ui.extensions.goneOrVisible
import app.ui.extensions.visibleOrInvisible
import app.ui.holders.BaseHolder
import app.ui.holders.ImageLabelHolder
import app.ui.holders.ImageTextHolder
import app.ui.holders.PoiHolder
import com.welnevo.welnevo.R
import unnamed.ItemActionClickListener

/**
 * @class PoiListAdapter
 * @extends RecyclerView.Adapter
 */
class PoiListAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Attributes
     */

    @JvmField val items = mutableListOf<Any>()
    /**
     * The three callback fields are read only in onCreateViewHolder, so they must be set before
     * POI holders are created; holders already made keep what they received.
     */
    @JvmField var routePresenter: PoiDetailListener? = null
    @JvmField var planCallbacks: TwoStringCallback? = null
    @JvmField var poiCallbacks: StringCallback? = null

    /**
     * Methods
     */

    /**
     * Gets the count of items
     * @return Int
     */
    override fun getItemCount() = items.size


    /**
     * Gets the view type from an item
     * @param position Int
     * @return Int
     */
    override fun getItemViewType(position: Int): Int = items[position].let { item ->
        when (item) {
            is NamedDrawableEntry -> 0
            is UiPoi -> 1
            is NamedDrawable -> 2
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Binds data in the holder
     *
     * @param holder RecyclerView.ViewHolder
     * @param position Int
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is matched by class, so items[position] must be of the class its view type
        // was chosen for, or the cast in that branch fails.
        with(holder as BaseHolder<*>) {
            val item = items[position]

            when (this) {
                is ImageTextHolder -> {
                    val value = item as NamedDrawableEntry
                    image.setImageDrawable(value.drawable)
                    label.text = value.name
                }

                is PoiHolder -> {
                    val value = item as UiPoi
                    poiTypeImage.setImageBitmap(value.unselectedBitmap)
                    poiNameLabel.text = value.title
                    // This compares with the literal string "null", not a null reference; in that
                    // case the label's text is left as it was.
                    if (value.address != "null") {
                        poiAddress1Label.visibleOrInvisible()
                        poiAddress1Label.text = value.address
                    } else {
                        poiAddress1Label.goneOrVisible()
                    }
                    poiAddress2Label.text = value.cityZip

                    // Cleared first because holders are recycled, and a POI without distance would
                    // otherwise show the previous row's text.
                    navigationAppButton.text = ""
                    // Formatting by size: 850 gives "850 m", 12345 gives "12.3 km" with the
                    // default locale's decimal sign, and 150000 gives "150 km" through integer
                    // division.
                    value.distance?.let { distance ->
                        val txtDistance = distance.toInt()?.let { distance ->
                            when (distance) {
                                in Int.MIN_VALUE..999 -> "$distance m"
                                in 1000..99999 -> "%.1f km".format((distance / 1000f))
                                else -> "${distance / 1000} km"
                            }
                        } ?: ""

                        navigationAppButton.text = txtDistance
                    }

                    // Reset before the optional flag so a recycled row never keeps another POI's
                    // activated state.
                    alertButton.isActivated = false
                    value.isPoiWithAlert?.let {
                        alertButton.isActivated = it
                    }

                    // Each click target gets its own action number (0 alert button, 1 navigation
                    // button, 2 whole row), plus this holder and the bound POI.
                    alertButton.setOnClickListener(ItemActionClickListener(0, this, value))

                    navigationAppButton.setOnClickListener(ItemActionClickListener(1, this, value))

                    itemView.setOnClickListener(ItemActionClickListener(2, this, value))
                }

                is ImageLabelHolder -> {
                    val value = item as NamedDrawable
                    image.setImageDrawable(value.drawable)
                    label.text = value.name
                }
                else -> throw IllegalArgumentException()
            }
        }
    }

    /**
     * Creates the view holder by view type
     * @param parent ViewGroup
     * @param viewType Int
     * @return RecyclerView.ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 0 and 2 inflate the same layout but wrap it in different holder classes.
        return when (viewType) {
            0 -> ImageTextHolder(LayoutInflater.from(context).inflate(R.layout.item_label_with_left_icon, parent, false))
            1 -> PoiHolder(
                LayoutInflater.from(context).inflate(R.layout.item_route_poi, parent, false),
                planCallbacks, poiCallbacks, routePresenter
            )
            2 -> ImageLabelHolder(LayoutInflater.from(context).inflate(R.layout.item_label_with_left_icon, parent, false))
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        with(holder as BaseHolder<*>) {
            // With no payloads, the default adapter path runs, which leads to the full
            // two-argument bind.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else if (payloads.find { payload -> payload is Boolean } != null) {
                if (this is PoiHolder) {
                    (items[position] as? UiPoi)?.let {
                        it.isPoiWithAlert?.let { isAlert ->
                            alertButton.isActivated = isAlert
                        }
                    }
                }
            }
        }
    }
}
