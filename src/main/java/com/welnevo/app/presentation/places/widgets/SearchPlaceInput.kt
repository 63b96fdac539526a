package com.welnevo.app.presentation.places.widgets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import app.places.search.PlaceSuggestionAdapter
import app.places.popup.PlaceFetchSuccessListener
import app.places.popup.SearchInputFocusListener
import app.places.popup.SearchPlaceTextWatcher
import app.places.popup.SearchPopupDismissListener
import app.places.popup.SearchPopupLayoutListener
import com.welnevo.app.domain.entities.CustomPlace
import com.welnevo.welnevo.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import androidx.appcompat.widget.AppCompatEditText

class SearchPlaceInput(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs),
    PlaceSuggestionAdapter.PredictionClickListener {

    interface Listener {
        fun onPlaceSelected(input: SearchPlaceInput, place: CustomPlace)
    }

    private var placesClient: PlacesClient? = null
    private var sessionToken: AutocompleteSessionToken? = null

    private var listener: Listener? = null

    private var forbiddenWords: ArrayList<String>? = null

    private var hintTextColor: Int? = null

    private var backgroundColor: Int? = null

    private var predictions: List<AutocompletePrediction>? = null

    private var popupWindowUsage: Boolean = false
    private var popupWindow: PopupWindow? = null

    private var searchPlaceResults: SearchPlaceResults? = null

    private var settingSelection = false

    private var selection: CustomPlace? = null
    
    /**
     * The client is created on first access and cached. It stays null while there is no context,
     * and callers then skip the request.
     */
    private val placesClientLazy: PlacesClient?
        get() {
            if (placesClient == null) {
                val context = getContext()
                if (context != null) {
                    placesClient = Places.createClient(context)
                }
            }
            return placesClient
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SearchPlaceInput, 0, 0)

        // getInteger returns the default 0 for an unset attribute, so both colours are non-null
        // after init.
        setHintTextColor(attributes.getInteger(0, 0) as Int?)
        backgroundColor = attributes.getInteger(1, 0)
        attributes.recycle()

        addTextChangedListener(SearchPlaceTextWatcher(this))
        onFocusChangeListener = SearchInputFocusListener(this)
    }

    private fun setupSearchPlaceResults(results: SearchPlaceResults) {

        backgroundColor?.let {
            results.background = ColorDrawable(it)
        }
        
        results.setListener(object : SearchPlaceResults.Listener {

            override fun onPredictionSelected(searchResults: SearchPlaceResults, prediction: AutocompletePrediction) {

                // Results are cleared before the place is fetched, so the list closes as soon as a
                // prediction is picked.
                clearResultsOf(this@SearchPlaceInput)
                this@SearchPlaceInput.onPredictionSelected(prediction)
            }

            override fun onClear(searchResults: SearchPlaceResults) {

                // The keyboard is hidden only while the input method is accepting text.
                if (isImeAccepting(this@SearchPlaceInput)) {
                    val context = context
                    if (context != null) {
                        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                                as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                    }
                }
            }
        })
    }
    
    override fun onPredictionSelected(prediction: AutocompletePrediction?) {

        if (prediction != null) {

            val placesClient = placesClientLazy
            // A null prediction or a missing client leaves the selection unchanged.
            if (placesClient != null) {

                val placeId = prediction.placeId
                // These are exactly the fields that onPlaceFetched reads.
                val fetchPlaceRequest = FetchPlaceRequest.builder(
                    placeId,
                    listOf(
                        Place.Field.ID,
                        Place.Field.NAME,
                        Place.Field.ADDRESS,
                        Place.Field.ADDRESS_COMPONENTS,
                        Place.Field.LAT_LNG))
                    .setSessionToken(
                        sessionToken ?: run {
                            // This reuses the token from the earlier autocomplete requests, so the
                            // fetch belongs to the same session. A new token is created only if
                            // none exists.
                            AutocompleteSessionToken.newInstance().also {
                                sessionToken = it
                            }
                        })
                    .build()

                placesClient.fetchPlace(fetchPlaceRequest)
                    .addOnSuccessListener(PlaceFetchSuccessListener(this))

                // Clearing the token after fetchPlace ends the autocomplete session, so the next
                // query starts a new one.
                sessionToken = null
            }
        }
    }
    
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // In popup mode, suggestions count as shown whenever a popup exists. In inline mode
            // they count only while the results view is visible. In either case, back then hides
            // them and the key is consumed.
            val hasSuggestions = if (popupWindowUsage) {
                popupWindow != null
            } else {
                searchPlaceResults?.let {
                    it.visibility == View.VISIBLE 
                } ?: false
            }
            if (hasSuggestions) {
                hideSuggestions()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    // Public functions

    fun clearResults() {
        searchPlaceResults?.let {
            it.clearResults()
            it.visibility = View.GONE
        }
    }
    
    fun fetchPredictions(text: String?) {

        // Null or empty text returns without a request. Any other text is trimmed, so surrounding
        // spaces do not change the query.
        val trimmed = if (TextUtils.isEmpty(text)) {
            return
        }
        else {
            text!!.trim()
        }
        val placesClient = placesClientLazy
        if (placesClient != null) {

            val query = trimmed.toString()
            // The same token is kept across keystrokes until a place is fetched.
            val sessionToken = sessionToken ?: run {
                AutocompleteSessionToken.newInstance().also {
                    sessionToken = it
                }
            }
            // Predictions are restricted to the fixed rectangle between these south-west and
            // north-east corners.
            val southWest = LatLng(27.9485745, -18.2441934)
            val northEast = LatLng(50.864847, 8.952639)
            val bounds = RectangularBounds.newInstance(southWest, northEast)
            
            val autocompletePredictionsRequest = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(sessionToken)
                .setLocationRestriction(bounds)
                .setQuery(query)
                .build()
            
            placesClient.findAutocompletePredictions(autocompletePredictionsRequest)
                 .addOnSuccessListener { response ->

                 if (response != null) {

                      val autocompletePredictions = response.autocompletePredictions

                     val fixedPredictions = ArrayList<AutocompletePrediction>()
                      for (prediction in autocompletePredictions) {

                          val name = prediction?.getPrimaryText(null)?.toString()?.lowercase(java.util.Locale.getDefault()) ?: ""

                          var add = true
                          
                          if (forbiddenWords != null) {
                              forbiddenWords?.let {
                                  for (forbidden in it) {
                                      // This is a case-insensitive substring match on the primary
                                      // text. For example, the word "Port" drops "Airport Road".
                                      if (name.lowercase(java.util.Locale.getDefault()).contains(forbidden.lowercase(java.util.Locale.getDefault()))) {
                                          add = false
                                          break
                                      }
                                  }
                              }
                          }

                          if (add) {
                              fixedPredictions.add(prediction)
                          }
                      }
                     text?.let {
                         // The filtered list is cached for onInputChanged. The suggestions are
                         // shown with the untrimmed text.
                         predictions = fixedPredictions
                         showSuggestions(it, fixedPredictions)
                     }
                  }
             }
        }
    }

    fun hideSuggestions() {

        if (popupWindowUsage) {
            // The popup is dropped, not kept, so the next showSuggestions builds a new one.
            popupWindow?.dismiss()
            popupWindow = null
        }
        else {
            clearResults()
        }
    }

    fun showSuggestions(text: String?, predictions: List<AutocompletePrediction>?) {

        if (popupWindowUsage) {

            val inputText = this.text.toString()
            val numberOfPredictions = predictions?.let {
                it.size 
            } ?: 0
            var searchPlaceResults = this.searchPlaceResults
            
            // The check uses the field's own text, not the text argument. It needs that text to be
            // non-empty and at least one prediction. Otherwise the results are handed over and the
            // popup is dismissed.
            if (inputText.isNotEmpty() && numberOfPredictions > 0) {
                
                // The popup and its results view are built on the first non-empty result. They are
                // reused until hideSuggestions or an empty result drops the popup.
                if (popupWindow == null) {

                    val popupWindowTmp = PopupWindow(context)
                    val searchPlaceResultsTmp = SearchPlaceResults(context)
                    searchPlaceResults = searchPlaceResultsTmp

                    // The popup takes the input's width at the moment it is created.
                    popupWindowTmp.width = width
                    popupWindowTmp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            
                    popupWindowTmp.contentView = searchPlaceResultsTmp

                    searchPlaceResultsTmp.viewTreeObserver.addOnGlobalLayoutListener(
                        SearchPopupLayoutListener(this, searchPlaceResultsTmp, popupWindowTmp))
            
                    backgroundColor?.let {
                        popupWindowTmp.setBackgroundDrawable(ColorDrawable(it))
                    }
            
                    popupWindowTmp.setOnDismissListener(SearchPopupDismissListener(this))

                    setupSearchPlaceResults(searchPlaceResultsTmp)

                    popupWindowTmp.showAsDropDown(this, 0, 0, Gravity.TOP)

                    popupWindow = popupWindowTmp
                    // From here on, clearResults and onKeyDown act on this popup's results view.
                    this.searchPlaceResults = searchPlaceResultsTmp
                }

                searchPlaceResults?.let {
                    it.showResults(text, predictions)
                }
            }
            else {
                searchPlaceResults?.let {
                    it.showResults(text, predictions)
                }
                popupWindow?.dismiss()
                popupWindow = null
            }
        }
        else {
            val inputText = this.text.toString()
            val numberOfPredictions = predictions?.let {
                it.size 
            } ?: 0
            val searchPlaceResults = this.searchPlaceResults
            
            if (inputText.isNotEmpty() && numberOfPredictions > 0) {

                searchPlaceResults?.let {
                    it.showResults(text, predictions)
                    it.visibility = View.VISIBLE
                }
            }
            else {
                clearResults()
            }
        }
    }

    fun getHintTextColor(): Int? {

        return hintTextColor
    }

    fun getSelection(): CustomPlace? {

        return selection
    }

    fun setForbiddenWords(words: ArrayList<String>?) {

        forbiddenWords = words
    }

    fun setHintTextColor(value: Int?) {

        hintTextColor = value
        // A null colour is stored, but the view's current hint colour is left unchanged.
        value?.let {
            super.setHintTextColor(it)
        }
    }

    fun setListener(listener: Listener) {

        this.listener = listener
    }

    fun setPopupWindowUsage(value: Boolean) {

        popupWindowUsage = value
    }

    fun setSearchPlaceResults(searchResults: SearchPlaceResults) {

        // The listener and background are attached before the view is stored for inline use.
        setupSearchPlaceResults(searchResults)

        this.searchPlaceResults = searchResults
    }

    fun setSelection(place: CustomPlace?) {

        selection = place
        val text = place?.let {
            it.name
        }

        settingSelection = true

        // A null place clears the field and leaves the cursor at 0. The setSelection(Int) call
        // below resolves to the inherited cursor overload, not to this method.
        setText(text)
        // Move the cursor to the end of the text
        setSelection(text?.length ?: 0)

        settingSelection = false

        // Any open suggestions close once a place is set.
        hideSuggestions()
    }

    companion object {

        // Static functions

        @JvmStatic
        fun clearResultsOf(input: SearchPlaceInput) {
            input.clearResults()
        }
        
        @JvmStatic
        fun hideSuggestionsOf(input: SearchPlaceInput) {
            input.hideSuggestions()
        }
        
        @JvmStatic
        fun isImeAccepting(input: SearchPlaceInput): Boolean {

            val context = input.context
            if (context != null) {
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                return inputMethodManager.isAcceptingText
            }

            return false
        }
        
        @JvmStatic
        fun onPlaceFetched(input: SearchPlaceInput, place: Place) {

            val id = place.id
            val name = place.name
            val address = place.address
            
            var postalCode: String? = null
            var locality: String? = null
    
            val addressComponents = place.addressComponents
            if (addressComponents != null) {
    
                for (component in addressComponents.asList()) {
    
                    // A later component of the same type overwrites an earlier one.
                    for (type in component.types) {
    
                        if ("postal_code" == type) {
                            postalCode = component.name
                        }
                        else if ("locality" == type) {
                            locality = component.name
                        }
                    }
                }
    
                // When there is a postal code, it is combined with the locality
                if (postalCode != null) {
                    // For example, postal code "12345" and locality "Springfield" give "12345
                    // Springfield". With no locality, the postal code alone is used. Without a
                    // postal code, the locality is kept as found.
                    postalCode = if (locality != null) "$postalCode $locality" else postalCode
                    locality = postalCode
                }
            }
    
            val latLng = place.latLng

            val resultsValue = CustomPlace(id, name, address, locality, latLng)

            // The selection is stored before the listener is called, so getSelection() already
            // returns the new place inside onPlaceSelected.
            input.setSelection(resultsValue)

            val listener = input.listener
            listener?.onPlaceSelected(input, resultsValue)
        }
        
        @JvmStatic
        fun onInputChanged(input: SearchPlaceInput) {
    
            val text = input.text.toString()
            val predictions = input.predictions
    
            // Once a list is cached, later edits show it again against the new text without a new
            // fetch. A request is made only while nothing is cached and the text is not empty.
            if (predictions != null) {
                input.showSuggestions(text, predictions)
            }
            else if (text.isNotEmpty()) {
                input.fetchPredictions(text)
            }
        }
    }
}
