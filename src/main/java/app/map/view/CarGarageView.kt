/*
 * Shows a car repair POI's description in the shared POI detail layout. The init block inflates
 * view_poi_details, switches off its tab strip and divider, and inflates a description section. It
 * puts garageDescription into that section's text view before adding the section to the product
 * container.
 */
package app.map.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.map.entities.PoiDetail
import app.util.setGone
import com.welnevo.welnevo.R

internal class CarGarageView @JvmOverloads constructor(
        context: Context,
        uiPoiDetail: PoiDetail.CarRepairPoiDetail,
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
        // attachToRoot is false, so the section joins the container only through the addView call,
        // after its text is set.
        val productsLayout = LayoutInflater.from(context).inflate(R.layout.view_car_garage_description, productContainer, false) as ViewGroup
        val text = productsLayout.findViewById<View>(R.id.descriptionTextView) as TextView
        text.text = uiPoiDetail.garageDescription
        productContainer.addView(productsLayout)
    }
}
