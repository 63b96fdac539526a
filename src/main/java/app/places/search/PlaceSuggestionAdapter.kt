/*
 * Lists place autocomplete predictions in a RecyclerView. Where a title starts with the typed
 * query, that start is shown in bold. Each row's holder keeps the prediction it shows, so a tap
 * passes that prediction to the PredictionClickListener.
 */
package app.places.search

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnevo.welnevo.R
import com.google.android.libraries.places.api.model.AutocompletePrediction
import java.text.Collator

class PlaceSuggestionAdapter(
    val context: Context,
    val listener: PredictionClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface PredictionClickListener {
        fun onPredictionSelected(prediction: AutocompletePrediction?)
    }

    /**
     * getItemCount and onBindViewHolder both read this public mutable list, so whoever changes it
     * must notify the adapter.
     */
    @JvmField val predictions = arrayListOf<AutocompletePrediction>()
    /**
     * This is compared against each title's start. Null or empty means nothing is bolded.
     */
    @JvmField var query: String? = null

    override fun getItemCount(): Int {
        return this.predictions.size
    }

    class PredictionViewHolder(itemView: View, val listener: PredictionClickListener?) :
        RecyclerView.ViewHolder(itemView) {
        val titleView: TextView?
        val subtitleView: TextView?
        val collator: Collator
        /**
         * This is set on every bind, so a click reports the prediction now shown, not one left
         * from a recycled row.
         */
        var prediction: AutocompletePrediction? = null

        init {
            val view: View? = itemView.rootView
            this.titleView = view?.let { it.findViewById<View>(R.id.list_item_title) as TextView }
            this.subtitleView = view?.let { it.findViewById<View>(R.id.list_item_subtitle) as TextView }
            this.collator = Collator.getInstance()
            // PRIMARY strength ignores case and accents, so a query "sao" matches the title prefix
            // "São".
            this.collator.strength = Collator.PRIMARY
            itemView.setOnClickListener {
                listener?.onPredictionSelected(prediction)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.list_item_search, parent, false)
        return PredictionViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PredictionViewHolder) {
            val size = predictions.size
            val safePosition = position
            val safeQueryLength = query?.length ?: 0
            // Positions outside the current list are skipped, and those rows keep whatever text
            // they showed before.
            if (safePosition >= 0 && size > safePosition) {
                val predictionData = predictions[safePosition]
                holder.prediction = predictionData
                val titleView = holder.titleView
                if (titleView != null) {
                    // Passing null to getPrimaryText returns plain text with no match styling. The
                    // bolding is applied below instead.
                    var title = predictionData.getPrimaryText(null)?.toString() ?: ""
                    val spanString = SpannableStringBuilder(title)
                    // bold the start of the title when it matches the query
                    if (safeQueryLength > 0) {
                        val predictionSize = title.length
                        // Example: the query "new" against the title "Newark" gives the prefix
                        // "New". The two compare equal, so characters 0 to 3 become bold. A title
                        // shorter than the query is never bolded.
                        if (predictionSize > 0 && safeQueryLength > 0 && predictionSize >= safeQueryLength) {
                            val prefix = title.subSequence(0, safeQueryLength)
                            if (holder.collator.compare(query, prefix) == 0) {
                                val span = StyleSpan(Typeface.BOLD)
                                val flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                spanString.setSpan(span, 0, safeQueryLength, flags)
                            }
                        }
                    }
                    titleView.text = spanString
                }
                val subtitleView = holder.subtitleView
                if (subtitleView != null) {
                    // If there is no secondary text, null is set, which clears any subtitle left
                    // from a recycled row.
                    var formattedAddress = predictionData.getSecondaryText(null)?.toString()
                    subtitleView.text = formattedAddress
                }
            }
        }
    }
}
