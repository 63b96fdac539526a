/*
 * Feeds a RecyclerView from a mixed list of order headers and orders: getItemViewType maps each to
 * view type 0 or 1, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills order rows and wires their clicks. Callers fill items directly and should
 * set actionsListener before holders are created, since order holders receive it only then.
 */
package app.presentation.poi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.melvolin.ui.TextCallback
import app.melvolin.ui.model.UiOrder
import app.melvolin.ui.model.EmptyHolder as UiOrdersHeader
import app.ui.holders.BaseHolder
import app.viewholder.ContactViewHolder
import app.viewholder.HistoricOrderViewHolder
import app.viewholder.RepeatOrderClickListener
import com.welnevo.welnevo.R
import kotlin.jvm.internal.Ref

class OrdersAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable; any element other than the two supported types makes getItemViewType
     * throw.
     */
    @JvmField
    val items: MutableList<Any> = ArrayList()

    var actionsListener: TextCallback? = null

    override fun getItemCount(): Int = items.size

    /**
     * Type 0 is a header and 1 an order; these numbers must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is UiOrdersHeader -> 0
            is UiOrder -> 1
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseHolder = holder as BaseHolder<*>
        val item = items[position]

        when (baseHolder) {
            is ContactViewHolder -> {
                item as UiOrdersHeader
            }
            is HistoricOrderViewHolder -> {
                val order = item as UiOrder
                baseHolder.dateLabel.text = order.orderDate
                baseHolder.productNameLabel.text = order.productName
                baseHolder.zipCodeLabel.text = order.zipCode

                // Only a quantity that converts to exactly 1 gets the singular word; any other
                // count, including 0, gets the plural.
                if (order.quantity.toInt() == 1) {
                    baseHolder.quantityLabel.text = "${order.quantity} ${baseHolder.context.getString(R.string.bottle)}"
                } else {
                    baseHolder.quantityLabel.text = "${order.quantity} ${baseHolder.context.getString(R.string.bottles)}"
                }

                baseHolder.supplyAddressLabel.text = order.supplyAddress
                baseHolder.requestDateLabel.text = order.requestDate
                baseHolder.repeatOrderButton.setOnClickListener(RepeatOrderClickListener(baseHolder, order))
                // Expanded rows flip the arrow vertically and show the collapsible section,
                // collapsed rows restore both, so a recycled holder never keeps the previous row's
                // state.
                if (order.isExpanded) {
                    baseHolder.expandArrow.scaleY = -1f
                    baseHolder.collapsableLayout.visibility = View.VISIBLE
                } else {
                    baseHolder.expandArrow.scaleY = 1f
                    baseHolder.collapsableLayout.visibility = View.GONE
                }
            }
            else -> {
                throw IllegalArgumentException()
            }
        }

        when (baseHolder) {
            is HistoricOrderViewHolder -> {
                val order = items[position] as UiOrder
                // The toggle listener receives this adapter, the order wrapped in a Ref and the
                // bound position, and is set again on every bind so it matches the row just bound.
                baseHolder.itemView.setOnClickListener(ExpandToggleListener(this, Ref.ObjectRef<Any>().apply { element = order }, position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: BaseHolder<*>
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_order_header, parent, false)
                holder = ContactViewHolder(context, view)
            }
            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false)
                // The current actionsListener is handed over here; assigning it later does not
                // reach holders already created.
                holder = HistoricOrderViewHolder(context, view, this.actionsListener)
            }
            else -> {
                throw (IllegalArgumentException("Invalid view type"))
            }
        }
        return holder
    }
}
