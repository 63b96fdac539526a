/*
 * Shows a bottled gas station's products inside the shared POI detail layout. The init block
 * inflates view_poi_details and switches off its tab strip and divider with setGone. It then
 * inflates a product section into the product container and fills that section's RecyclerView from
 * the detail's product list. All of this happens once, so the view reflects the products given at
 * construction. A nested adapter binds each product's text and optional image into a row.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.map.entities.PoiDetail
import app.util.inflateView
import app.util.setGone
import com.welnevo.app.domain.entities.UiBottledGasProduct
import com.welnevo.welnevo.R

internal class BottledGasPoiView @JvmOverloads constructor(
        context: Context,
        uiPoiDetail: PoiDetail.BottledGasStationPoiDetail,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_poi_details, this, true)
        val tabLayout = findViewById<View>(R.id.tabLayout)
        tabLayout.setGone()
        val divider = findViewById<View>(R.id.divider)
        divider.setGone()
        val productContainer = findViewById<LinearLayout>(R.id.productContainerLayout)
        // Inflated with attachToRoot false, so the container only supplies layout params; the
        // section is attached by the addView call at the end of init.
        val productsLayout = LayoutInflater.from(context).inflate(R.layout.view_bottled_gas_station_products, productContainer, false) as ViewGroup
        val recyclerv = productsLayout.findViewById<RecyclerView>(R.id.productsRecyclerView)
        // The default LinearLayoutManager stacks the rows vertically, one product per row.
        val productLayoutManager = LinearLayoutManager(context)
        recyclerv.layoutManager = productLayoutManager
        recyclerv.adapter = BottledGasAdapter(uiPoiDetail.products)
        productContainer.addView(productsLayout)
    }

    internal class BottledGasHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private class BottledGasAdapter(val items: List<UiBottledGasProduct>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                BottledGasHolder(parent.inflateView(R.layout.item_bottled_gas_station_product))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
            // The cast holds because onCreateViewHolder only ever creates BottledGasHolder.
            holder as BottledGasHolder
            val model = items[pos]
            holder.itemView.apply {
                val productImg = findViewById<ImageView>(R.id.productImageView)
                val productDesc = findViewById<TextView>(R.id.productDescTextView)
                productDesc.text = model.text
                // A null image skips setImageBitmap; the description text is set either way.
                model.image?.apply {
                    productImg.setImageBitmap(this)
                }
            }
        }
    }
}
