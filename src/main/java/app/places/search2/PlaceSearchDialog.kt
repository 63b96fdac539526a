package app.places.search2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.welnevo.app.domain.entities.CustomPlace
import com.welnevo.app.presentation.places.widgets.SearchPlaceInput
import com.welnevo.app.presentation.places.widgets.SearchPlaceResults
import com.welnevo.welnevo.R
import java.util.Locale

/**
 * Results go to the target fragment only if it implements SearchPlaceCallback, tagged with
 * targetRequestCode.
 */
class PlaceSearchDialog: DialogFragment(), SearchPlaceInput.Listener, TextView.OnEditorActionListener {
    lateinit var mainContainer: ViewGroup
    private var initialText: String? = null
    private var excludedWords: ArrayList<String>? = null
    private var handler: Handler? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog?.let {
            it.window?.attributes?.windowAnimations = R.style.dialogAnimation
            // The window pans instead of resizing when the keyboard opens, and the keyboard is
            // requested as soon as the dialog appears.
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

            // Touches outside the dialog do not close it; back is handled only by the key listener
            // below.
            it.setCancelable(false)

            // Back always dismisses. The target hears onPlaceRemoved only when the dialog was
            // opened with initial text. Returning true consumes the key.
            it.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                    if (initialText != null) {
                        hideKeyboard()
                        (targetFragment as? SearchPlaceCallback)?.onPlaceRemoved(targetRequestCode)
                    }
                    return@setOnKeyListener true
                }

                return@setOnKeyListener false
            }
        }
        return dialog
    }

    private fun hideKeyboard() {
        context?.let {
            view?.let { view ->
                val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    private fun submitSearch(text: String?) {
        hideKeyboard()
        (targetFragment as? SearchPlaceCallback)?.let {
            // Blank or whitespace-only text gives no place, so the target gets the enter-address
            // message and the dialog stays open.
            val place = if (text == null || text.trim().isEmpty()) null else CustomPlace(null, text, text, null, null)

            if (place != null) {
                var excluded = false

                // Text containing any excluded word is reported as an empty place
                text?.let {
                    // Case-insensitive substring test in the default locale, so excluded word
                    // "Foo" matches "a foo b". A null list excludes nothing.
                    excluded = excludedWords?.any {
                        text.lowercase(Locale.getDefault()).contains(it.lowercase(Locale.getDefault()))
                    } ?: false
                }

                if (excluded) {
                    // Excluded text still closes the dialog, but the target receives an empty
                    // CustomPlace instead of the typed text.
                    it.onCustomPlaceSelected(targetRequestCode, CustomPlace(null, "", "", null, null))
                } else {
                    it.onCustomPlaceSelected(targetRequestCode, place)
                }

                dismiss()
            } else {
                val message = getString(R.string.enter_address)
                it.onPlaceNameEdited(targetRequestCode, message)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialogfragment_place_search, container, false)
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the Done action submits; returning false for other actions leaves them to the
        // TextView's default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitSearch(v?.text?.toString())
            return true
        }

        return false
    }

    override fun onResume() {
        super.onResume()

        // The handler is created on the first resume and reused afterwards. Handler() binds to the
        // looper of the calling thread.
        var handler = this.handler

        if (handler == null) {
            handler = Handler()
            this.handler = handler
        }

        // The view may be gone when this runs 100 ms later, so showKeyboard checks context and
        // view again.
        handler.postDelayed({ showKeyboard(this@PlaceSearchDialog) }, 100)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must have a RelativeLayout with this id. This lateinit field throws if read
        // before onViewCreated.
        mainContainer = view.findViewById<RelativeLayout>(R.id.placeSearchContainer)
        context?.let {
            view.findViewById<SearchPlaceInput>(R.id.searchEditText)?.let { searchInput ->
                searchInput.setText(initialText)
                searchInput.setForbiddenWords(excludedWords)
                searchInput.setOnEditorActionListener(this@PlaceSearchDialog)
                searchInput.imeOptions = EditorInfo.IME_ACTION_DONE
                searchInput.setPopupWindowUsage(false)
                searchInput.setSearchPlaceResults(view.findViewById<SearchPlaceResults>(R.id.searchResults))
                searchInput.setListener(this@PlaceSearchDialog)
            }

            view.findViewById<ImageButton>(R.id.closeButton)?.let {
                it.setOnClickListener(SearchPlaceBackClickListener(this))
            }
            view.findViewById<Button>(R.id.acceptButton)?.let {
                it.setOnClickListener(SearchPlaceSearchClickListener(this, view))
            }
        }

        // Lets the content draw behind the status bar.
        mainContainer.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and a transparent status bar are applied only on API 23
        // and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mainContainer.systemUiVisibility = mainContainer.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            dialog?.window?.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * A null place is handled like blank submitted text: the target gets the message and the
     * dialog stays open.
     */
    override fun onPlaceSelected(view: SearchPlaceInput, place: CustomPlace) {
        hideKeyboard()

        (targetFragment as? SearchPlaceCallback)?.let {
            if (place != null) {
                it.onCustomPlaceSelected(targetRequestCode, place)
                dismiss()
            } else {
                val message = getString(R.string.enter_address)
                it.onPlaceNameEdited(targetRequestCode, message)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * initialText also decides whether back reports onPlaceRemoved.
         */
        fun newInstance(initialText: String?, excludedWords: ArrayList<String>?): PlaceSearchDialog {
            val fragment = PlaceSearchDialog()
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertTheme)
            fragment.initialText = initialText
            fragment.excludedWords = excludedWords
            return fragment
        }

        /**
         * Hides the keyboard and reports the removal but does not dismiss the dialog; the caller
         * must do that.
         */
        fun dismissWithResult(dialog: PlaceSearchDialog) {
            dialog.hideKeyboard()
            (dialog.targetFragment as? SearchPlaceCallback)?.onPlaceRemoved(dialog.targetRequestCode)
        }

        /**
         * Makes the private submitSearch callable from outside the class.
         */
        fun submitSearchFor(dialog: PlaceSearchDialog, text: String?) = dialog.submitSearch(text)

        fun showKeyboard(dialog: PlaceSearchDialog) {
            dialog.context?.let {
                dialog.view?.let { view ->
                    view.findViewById<SearchPlaceInput>(R.id.searchEditText)?.let { input ->
                        val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, so
                        // the submit and select paths call hideKeyboard.
                        imm.showSoftInput(input, InputMethodManager.SHOW_FORCED)
                    }
                }
            }
        }
    }
}
