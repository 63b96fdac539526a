/*
 * Spinner adapter that shows each document type's name in a TextView, using the spinner layout for
 * the closed view and the dropdown layout for the open list, and maps a document type id back to
 * its list position.
 */
package app.presentation.poi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.document.model.DocumentTypeItem
import com.welnevo.welnevo.R

class DocumentTypeSpinnerAdapter(
        context: Context, val documentTypes: List<DocumentTypeItem>) :
        ArrayAdapter<DocumentTypeItem>(context, R.layout.item_form_spinner, documentTypes) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = createItemView(position, R.layout.item_form_dropdown, convertView, parent)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = createItemView(position, R.layout.item_form_spinner, convertView, parent)
        return view
    }

    private fun createItemView(position: Int, resource: Int, view: View?, parent: ViewGroup?): View {
        // A recycled view is reused as is; otherwise one is inflated unattached because the
        // spinner adds it itself, and either layout's root must be a TextView or the cast throws.
        val textView = view as TextView? ?: LayoutInflater.from(context)
                .inflate(resource, parent, false) as TextView
        textView.text = documentTypes[position].name
        return textView
    }

    // Returns the position of the last document type with the given id
    fun findPositionById(id: Int): Int? {
        // With ids [3, 5, 3], id 3 gives 2; no match gives null.
        var position: Int? = null
        documentTypes.forEachIndexed { i, documentType ->
            if (documentType.documentType.id == id) {
                position = i
            }
        }

        return position
    }
}
