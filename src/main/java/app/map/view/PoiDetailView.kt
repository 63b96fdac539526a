/*
 * Shows a service station's details as three tabs: products and services, promotions, and cards.
 * The init block inflates the shared layout, renders the products tab, then adds one tab per
 * PoiTab entry and listens for selections. Each selection, or a call to selectTab, goes to
 * showTab, which clears the content container and inflates and wires the chosen tab's section.
 * Every section reads from the uiPoiDetail given at construction, and each list has its own
 * adapter and holder. Promo rows forward taps to listenerPromoDetail as URL or deep link requests.
 */
package app.map.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.map.entities.PoiDetail
import app.map.entities.UiCard
import app.map.entities.UiProduct
import app.map.entities.UiPromo
import app.map.entities.UiService
import app.promos.ui.PromoLinkCallbacks
import app.util.inflateView
import app.util.setGone
import app.util.setVisible
import com.bumptech.glide.Glide
import com.welnevo.app.domain.entities.UiDiscount
import com.welnevo.app.domain.entities.authentication.Country
import com.welnevo.welnevo.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout

/**
 * View that contains the POI details and allows to switch between different tab options
 */
internal class PoiDetailView @JvmOverloads constructor(
        context: Context,
        val uiPoiDetail: PoiDetail.ServiceStationPoiDetail,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        val listenerPromoDetail: PromoLinkCallbacks
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Tabs are appended in PoiTab order, so a tab's position equals its entry's ordinal.
     */
    private val tabLayout: TabLayout
    /**
     * Holds only the section of the tab currently shown; showTab empties it before adding the next
     * one.
     */
    private val productContainer: LinearLayout

    /**
     * Entry order is the tab order: position 0 is PRODUCTS, 1 is PROMOS and 2 is CARDS. Each entry
     * pairs the tab title with the layout inflated when that tab is shown.
     */
    private enum class PoiTab(val titleRes: Int, val layoutRes: Int) {
        PRODUCTS(R.string.products_and_services_tab, R.layout.view_service_station_products),
        PROMOS(R.string.promotions_tab, R.layout.view_service_station_promos),
        CARDS(R.string.cards_and_payment_tab, R.layout.view_service_station_cards)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_poi_details, this, true)
        tabLayout = findViewById(R.id.tabLayout)
        productContainer = findViewById(R.id.productContainerLayout)
        val rootView = findViewById<LinearLayout>(R.id.poiDetailRootLayout)

        // Runs before the tabs and the listener exist, so the products section is built directly.
        // When the first addTab selects its tab, no listener is registered yet, so the section is
        // not built twice.
        showTab(0) // Show products by default

        // Assign tab names to tab layout
        PoiTab.values()
                .forEach { tab -> tabLayout.addTab(tabLayout.newTab().setText(tab.titleRes)) }
        // Fixed mode shows all tabs at once without scrolling.
        tabLayout.tabMode = TabLayout.MODE_FIXED
        // Only a new selection rebuilds the content; reselecting the current tab keeps the section
        // already shown.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Selects the current tab chosen by the user and visually load the corresponding UI
     */
    private fun showTab(selectedIndex: Int) {
        // Clearing first keeps exactly one section in the container. Each call builds fresh views,
        // adapters and item decorations rather than reusing the previous tab's.
        productContainer.removeAllViews()
        // Maps the position by ordinal, e.g. selectedIndex 1 gives PROMOS; an index outside 0 to 2
        // throws ArrayIndexOutOfBoundsException.
        val poiTab = PoiTab.values()[selectedIndex]
        val layout = LayoutInflater.from(context).inflate(poiTab.layoutRes, productContainer, false) as ViewGroup
        when (poiTab) {
            PoiTab.PRODUCTS -> {
                val recyclerv = layout.findViewById<View>(R.id.productsRecyclerView) as RecyclerView
                // Rows wrap onto new lines with spare space spread between items, so the product
                // icons flow into as many rows as the width needs.
                val productLayoutManager = FlexboxLayoutManager(context)
                productLayoutManager.flexDirection = FlexDirection.ROW
                productLayoutManager.flexWrap = FlexWrap.WRAP
                productLayoutManager.justifyContent = JustifyContent.SPACE_BETWEEN
                recyclerv.layoutManager = productLayoutManager
                recyclerv.adapter = StationProductAdapter(uiPoiDetail.productAndServices.products)
                // Added to a RecyclerView inflated in this call, so decorations do not pile up
                // when the products tab is shown again.
                recyclerv.addItemDecoration(FlexboxItemDecoration(4))
                val servicesRecyclerv = layout.findViewById<View>(R.id.servicesRecyclerView) as RecyclerView
                // Three columns, e.g. seven services fill rows of 3, 3 and 1.
                servicesRecyclerv.layoutManager = GridLayoutManager(context, 3)
                servicesRecyclerv.adapter = ServiceAdapter(uiPoiDetail.productAndServices.services)
            }
            PoiTab.PROMOS -> {
                val promoTitle = layout.findViewById<TextView>(R.id.promoTitleTv)
                // The promo heading is hidden when there are no promos; the list still gets an
                // adapter, which then has zero rows.
                if (uiPoiDetail.promos.isEmpty()) promoTitle.setGone() else promoTitle.setVisible()
                val promoRecyclerv = layout.findViewById<View>(R.id.promosRecyclerView) as RecyclerView
                promoRecyclerv.layoutManager = LinearLayoutManager(context)
                promoRecyclerv.adapter = PromoAdapter(uiPoiDetail.promos, listenerPromoDetail)
                val discountTitle = layout.findViewById<TextView>(R.id.discountTitleTv)
                // For Portugal the discount heading and list are hidden and no discount adapter is
                // set. Elsewhere the heading is hidden only when discounts is empty.
                if (uiPoiDetail.country == Country.Portugal) {
                    discountTitle.setGone()
                    layout.findViewById<RecyclerView>(R.id.discountsRecyclerView).setGone()
                } else {
                    if (uiPoiDetail.discounts.isEmpty()) discountTitle.setGone() else discountTitle.setVisible()
                    val discountRecyclerv = layout.findViewById<View>(R.id.discountsRecyclerView) as RecyclerView
                    discountRecyclerv.layoutManager = LinearLayoutManager(context)
                    discountRecyclerv.adapter = DiscountAdapter(uiPoiDetail.discounts)
                }
            }
            PoiTab.CARDS -> {
                val cardsRecyclerv = layout.findViewById<View>(R.id.cardsRecyclerView) as RecyclerView
                cardsRecyclerv.layoutManager = LinearLayoutManager(context)
                cardsRecyclerv.adapter = CardAdapter(uiPoiDetail.cards)
            }
        }
        // Added last, after every list in the section has its adapter.
        productContainer.addView(layout)
    }

    /**
     * Binds only each product's icon; these rows carry no text.
     */
    private class StationProductAdapter(val items: List<UiProduct>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, p1: Int) = StationProductHolder(parent.inflateView(R.layout.item_service_station_product))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
            holder as StationProductHolder
            val model = items[pos]
            holder.itemView.apply {
                val productImg = findViewById<ImageView>(R.id.productImageView)
                model.icon?.apply {
                    productImg.setImageBitmap(this)
                }
            }
        }
    }

    /**
     * Service rows show the name and, when present, the icon, placed three per row by the grid
     * manager set in showTab.
     */
    private class ServiceAdapter(val items: List<UiService>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, p1: Int) = ServiceHolder(parent.inflateView(R.layout.item_service_station_service))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
            holder as ServiceHolder
            val model = items[pos]
            holder.itemView.apply {
                val serviceImg = findViewById<ImageView>(R.id.serviceImageView)
                val serviceName = findViewById<TextView>(R.id.serviceNameTextView)
                serviceName.text = model.name
                model.icon?.apply {
                    serviceImg.setImageBitmap(this)
                }
            }
        }
    }

    /**
     * Receives the callbacks and hands them to each PromoHolder, from which the click handlers
     * read them.
     */
    private class PromoAdapter(val items: List<UiPromo>, private val listenerPromoDetail: PromoLinkCallbacks) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, p1: Int) = PromoHolder(parent.inflateView(R.layout.item_service_station_promo), listenerPromoDetail)

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
            holder as PromoHolder
            val model = items[pos]
            holder.itemView.apply {
                val promoImg = findViewById<ImageView>(R.id.promoImageView)
                val promoDesc = findViewById<TextView>(R.id.promoDescTextView)
                val promoConditions = findViewById<TextView>(R.id.seeConditionsTv)
                // The conditions link appears only for promos with a legal URL. Otherwise its
                // listener is cleared, so a recycled row does not keep a handler bound for an
                // earlier promo.
                if (model.promoLegalUrl != null) {
                    promoConditions.setVisible()
                    promoConditions.setOnClickListener { holder.listenerPromoDetail.openUrl(model.promoLegalUrl) }
                } else {
                    promoConditions.setGone()
                    promoConditions.setOnClickListener(null)
                }

                promoDesc.text = model.promoName
                model.promoImgUrl?.let {
                    // Glide loads the image from the URL asynchronously, scoped to this item view.
                    Glide.with(this).load(it).into(promoImg)
                }
            }
            // Tapping the row asks the callbacks to open the promo by its id. The listener is set
            // on every bind, so a reused row points at its current item.
            holder.itemView.setOnClickListener { holder.listenerPromoDetail.openDeepLink(model.id) }
        }
    }

    /**
     * Reuses the promo row layout for discounts and binds only text and image; these rows get no
     * click handling.
     */
    private class DiscountAdapter(val items: List<UiDiscount>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, p1: Int) = DiscountHolder(parent.inflateView(R.layout.item_service_station_promo))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
            holder as DiscountHolder
            val model = items[pos]
            holder.itemView.apply {
                val promoImg = findViewById<ImageView>(R.id.promoImageView)
                val promoDesc = findViewById<TextView>(R.id.promoDescTextView)
                promoDesc.text = model.text
                model.image?.apply {
                    promoImg.setImageBitmap(this)
                }
            }
        }
    }

    /**
     * Lists payment cards one per row, using the linear manager set in showTab, and binds the icon
     * and name.
     */
    private class CardAdapter(val items: List<UiCard>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, p1: Int) = CardHolder(parent.inflateView(R.layout.item_service_station_card))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
            holder as CardHolder
            val model = items[pos]
            holder.itemView.apply {
                val cardImg = findViewById<ImageView>(R.id.cardImageView)
                val cardName = findViewById<TextView>(R.id.cardNameTextView)
                model.icon?.apply {
                    cardImg.setImageBitmap(this)
                }
                cardName.text = model.name
            }
        }
    }

    /**
     * None of these holders adds anything to ViewHolder except PromoHolder's callbacks. Each
     * adapter creates only its own holder type, which keeps the casts in onBindViewHolder valid.
     */
    internal class StationProductHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    internal class ServiceHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    internal class PromoHolder(itemView: View, val listenerPromoDetail: PromoLinkCallbacks) : RecyclerView.ViewHolder(itemView)

    internal class DiscountHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    internal class CardHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * Shows the content of the tab at the given position, as a tab selection does.
         */
        @JvmStatic
        fun selectTab(view: PoiDetailView, selectedIndex: Int) {
            // Calls showTab directly, so the section changes while the tab strip keeps its current
            // tab selected.
            view.showTab(selectedIndex)
        }
    }
}
