/*
 * Lets the user pick an origin and a destination, swap them, and see a recent-routes list. Each
 * text field opens a PlaceSearchDialog targeted at this fragment with request code 1 or 2, and
 * onCustomPlaceSelected stores the chosen place and shows its name. Text watchers clear a place
 * whenever its field becomes empty, so the fields and the stored places stay in step. The swap
 * button exchanges the two places and their hints and hint colours, and flips reverted. The flag
 * and both places are saved as a RouteSelectorState parcel and restored in onViewCreated.
 */
package com.welnevo.app.presentation.plan_route.widgets

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.routes.recent.adapter.RecentRoutesAdapter
import app.places.search2.PlaceSearchDialog
import app.places.search2.SearchPlaceCallback
import com.welnevo.app.domain.entities.CustomPlace
import com.welnevo.welnevo.R

/**
 * A [Fragment] to allow users search for origin and/or destination places in order to
 * generate routes.
 */
class RouteSelectorFragment: Fragment(), SearchPlaceCallback {

    private var startPointEditText: EditText? = null
    /**
     * Several fields are JvmField so other classes read them directly. Every view reference is
     * valid only between onViewCreated and onDestroyView.
     */
    @JvmField var destinationPointEditText: EditText? = null
    private var revertRouteImageView: ImageView? = null
    @JvmField var recentRoutesTitle: TextView? = null
    @JvmField var recentRoutesDivider: View? = null
    @JvmField var recentRoutesList: RecyclerView? = null
    /**
     * Created in onViewCreated when a context exists; the parent fragment sets its removeListener
     * in its own onStart.
     */
    @JvmField var recentRoutesAdapter: RecentRoutesAdapter? = null

    /**
     * The place shown in the start field, whatever the reverted state; the parent reads it as the
     * route origin.
     */
    var originPlace: CustomPlace? = null
    @JvmField var destinationPlace: CustomPlace? = null
    /**
     * Determines if the route should be reverted, origin becomes destination
     * and destination becomes origin
     */
    var reverted = false
    /**
     * Place search history for searchBox
     */
    @JvmField var searchHistory: ArrayList<String>? = null

    // Function invoked by place search callback
    override fun onCustomPlaceSelected(placeNameType: Int, customPlace: CustomPlace?) {
        hideKeyboard()
        // Type 1 updates the origin and the start field, type 2 the destination; any other value
        // changes nothing. These numbers match the request codes given to setTargetFragment.
        // setText fires the watchers, so a null place, or one with an empty name, leaves the field
        // empty and the place ends up null.
        when (placeNameType) {
            1 -> {
                originPlace = customPlace
                startPointEditText?.setText(customPlace?.name)
            }
            2 -> {
                destinationPlace = customPlace
                destinationPointEditText?.setText(customPlace?.name)
            }
        }
    }

    // Function invoked by place search callback
    override fun onPlaceRemoved(placeNameType: Int) {
        hideKeyboard()
    }

    // Function invoked by place search callback
    override fun onPlaceNameEdited(placeNameType: Int, error: String) {
        hideKeyboard()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_route_selector, container, false)
    }

    override fun onDestroyView() {
        // Drops every view reference and the adapter. After this, the parent's lookup of
        // recentRoutesAdapter yields null and does nothing.
        startPointEditText = null
        destinationPointEditText = null
        revertRouteImageView = null
        recentRoutesTitle = null
        recentRoutesDivider = null
        recentRoutesList = null
        recentRoutesAdapter = null

        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saved under the key state, which onViewCreated reads back. Only the flag and the places
        // are saved; the field texts are rebuilt from the places.
        val state = RouteSelectorState(reverted, originPlace, destinationPlace)
        state.reverted = reverted
        state.originPlace = originPlace
        state.destinationPlace = destinationPlace

        outState.putParcelable("state", state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startPointEditText = view.findViewById(R.id.startPointEditText)
        destinationPointEditText = view.findViewById(R.id.destinationPointEditText)
        // The destination is the last input field, so its keyboard shows a done action.
        destinationPointEditText?.imeOptions = EditorInfo.IME_ACTION_DONE
        revertRouteImageView = view.findViewById(R.id.revertRouteImageView)
        recentRoutesTitle = view.findViewById(R.id.recentRoutesTitle)
        recentRoutesDivider = view.findViewById(R.id.recentRoutesDivider)
        recentRoutesList = view.findViewById(R.id.recentRoutesList)

        // Example: origin A, destination B, reverted false becomes origin B, destination A,
        // reverted true; a second tap restores the original. A null place leaves its field empty.
        revertRouteImageView?.setOnClickListener {
            // swap origin/dest
            reverted = !reverted
            val p = destinationPlace
            destinationPlace = originPlace
            originPlace = p
            startPointEditText?.setText(originPlace?.name)
            destinationPointEditText?.setText(destinationPlace?.name)
            swapHints()
        }
        // Without a context no adapter is created, and recentRoutesAdapter stays null.
        context?.let {
            recentRoutesAdapter = RecentRoutesAdapter(it)
            recentRoutesList?.adapter = recentRoutesAdapter
        }

        startPointEditText?.setOnClickListener {
            // The tag check stops a second tap from stacking another search dialog while one is
            // showing. The dialog goes on this fragment's fragmentManager, which for a child
            // fragment is the parent's child manager, with this fragment as target.
            if (fragmentManager?.findFragmentByTag("search") == null) {
                // Add the dialog to the destination fragment and wait for search result
                val fragmentDialog =
                    PlaceSearchDialog.newInstance(originPlace?.name,
                        searchHistory)
                fragmentDialog.setTargetFragment(this, 1)

                fragmentManager?.let { fragmentDialog.show(it, "search") }
            }
        }

        destinationPointEditText?.setOnClickListener {
            if (fragmentManager?.findFragmentByTag("search") == null) {
                // Add the dialog to the destination fragment and wait for search result
                val fragmentDialog =
                    PlaceSearchDialog.newInstance(destinationPlace?.name,
                        searchHistory)
                // Same as the start field, but the dialog is prefilled with the destination name
                // and uses request code 2.
                fragmentDialog.setTargetFragment(this, 2)

                fragmentManager?.let { fragmentDialog.show(it, "search") }
            }
        }

        // Clearing the text, whether by the user or by setText with a null name, forgets the
        // origin, so submitRoute treats it as missing.
        startPointEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.toString().isEmpty()) originPlace = null
            }
        })
        destinationPointEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.toString().isEmpty()) destinationPlace = null
            }
        })

        // Runs after the watchers are attached, so the restored text passes through them; a
        // restored place with a non-empty name keeps its value.
        if (savedInstanceState != null) {
            val state = savedInstanceState.getParcelable<RouteSelectorState>("state")
            if (state != null) {
                reverted = state.reverted
                originPlace = state.originPlace
                destinationPlace = state.destinationPlace
                destinationPointEditText?.setText(destinationPlace?.name)
                startPointEditText?.setText(originPlace?.name)
                // Hints come from the layout in their original order, so one swap restores the
                // reverted look. The places are already in swapped order from the saved state.
                if (reverted)
                    swapHints()
            }
        }
    }

    /**
     * Both hints and both colours are read before either field is written, so the exchange uses
     * the old values. A missing field yields a null colour and leaves the other field's colour
     * unchanged.
     */
    private fun swapHints() {
        val hint = startPointEditText?.hint
        val destHint = destinationPointEditText?.hint
        startPointEditText?.hint = destHint
        destinationPointEditText?.hint = hint
        val hintColor = startPointEditText?.currentHintTextColor
        val destHintColor = destinationPointEditText?.currentHintTextColor
        if (destHintColor != null)
            startPointEditText?.setHintTextColor(destHintColor)
        if (hintColor != null)
            destinationPointEditText?.setHintTextColor(hintColor)
    }

    /**
     * Does nothing when the fragment has no context or no view.
     */
    private fun hideKeyboard() {
        val ctx = context
        val v = view
        if (ctx != null && v != null) {
            val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Parcel layout: three ints for reverted, origin present and destination present, each 1 or 0.
     * Only the places that are present follow, origin first.
     */
    class RouteSelectorState(
        var reverted: Boolean,
        var originPlace: CustomPlace?,
        var destinationPlace: CustomPlace?
    ) : Parcelable {

        companion object {
            /**
             * Android finds the creator through this static CREATOR field when reading the parcel
             * back.
             */
            @JvmField
            val CREATOR = ParcelCreator()
        }

        class ParcelCreator : Parcelable.Creator<RouteSelectorState> {
            override fun createFromParcel(parcel: Parcel): RouteSelectorState {
                return RouteSelectorState(parcel)
            }

            override fun newArray(size: Int): Array<RouteSelectorState?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads in the order writeToParcel wrote. Example: reverted with only a destination is
         * written as 1, 0, 1 and then the destination. Here 1 gives reverted true, flag1 0 skips
         * the origin, and flag2 1 reads the destination.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt() == 1, null, null) {
            val flag1 = parcel.readInt()
            val flag2 = parcel.readInt()
            if (flag1 == 1)
                originPlace = parcel.readParcelable<CustomPlace>(RouteSelectorState::class.java.classLoader)

            if (flag2 == 1)
                destinationPlace = parcel.readParcelable<CustomPlace>(RouteSelectorState::class.java.classLoader)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(state: Parcel, flags: Int) {
            val reverted = if (reverted) 1 else 0
            val hasOriginPlace = if (originPlace != null) 1 else 0
            val hasDestinationPlace = if (destinationPlace != null) 1 else 0

            state.writeInt(reverted)
            state.writeInt(hasOriginPlace)
            state.writeInt(hasDestinationPlace)

            // Places are written after all three flags, so the reader must read both flags before
            // any place.
            if (originPlace != null) state.writeParcelable(originPlace, flags)
            if (destinationPlace != null) state.writeParcelable(destinationPlace, flags)
        }
    }
}
