package app.map

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.chat.master.MasterDataRepository
import app.map.entities.UiPoi
import app.testing.AppDriver
import app.testing.logIn
import com.welnevo.app.DeviceStartedApplication
import com.welnevo.app.presentation.favorite_pois.FavoriteListFragment
import com.welnevo.app.presentation.map.LocationMapFragment
import com.welnevo.app.presentation.map.MapFragment
import com.welnevo.app.presentation.map.SearchLocationFragment
import com.welnevo.app.presentation.poi_filters.PoiFiltersFragment
import com.welnevo.welnevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowPopupMenu
import java.time.Duration

/** The map and stations jobs, from the app's start through its own screens to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = DeviceStartedApplication::class)
class MapJobsTest {
    @Test
    fun `the map shows the stations around the user, a tapped one's detail, and asks a maps app for directions to it`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            standAt(40.4168, -3.7038) // Puerta del Sol, Madrid
            val map = openMap(app)
            val googleMap = map.googleMap!!
            // The gateway's stations within the radius, as markers; the nearest one fills the sheet.
            assertTrue(app.until { stations(map).size == 2 })
            assertEquals(setOf("Estación Atocha", "Estación Castellana"), stations(map).map { it.title }.toSet())
            assertTrue(app.until { "Estación Atocha" in app.texts(map.requireView()) })
            check(app.until { fuelIconsStored(app) }) { "no fuel icons" }
            val castellana = googleMap.markers.first { (it.tag as? UiPoi)?.title == "Estación Castellana" }
            // The map's first load may still be picking the nearest station (the first fixes come twice, each
            // querying the stations and selecting the nearest): when it shows that one after the tap, the user
            // taps again.
            var shown = map.viewModel.poiResultLiveData.value
            assertTrue(googleMap.tap(castellana))
            assertTrue(app.until {
                val now = map.viewModel.poiResultLiveData.value
                if (now !== shown && now?.id != (castellana.tag as UiPoi).id) {
                    shown = now
                    googleMap.tap(castellana)
                }
                "Paseo de la Castellana 89" in app.texts(map.requireView())
            })
            app.click(map.poiCard!!.distanceButton)
            var directions = shadowOf(app.activity).nextStartedActivity
            // A late nearest selection can come while the user reaches for the button: they tap the station again.
            if (!directions.dataString!!.contains("40.438,-3.6905")) {
                googleMap.tap(castellana)
                assertTrue(app.until { "Paseo de la Castellana 89" in app.texts(map.requireView()) })
                app.click(map.poiCard!!.distanceButton)
                directions = shadowOf(app.activity).nextStartedActivity
            }
            assertEquals("com.google.android.apps.maps", directions.`package`)
            assertTrue(directions.dataString!!.contains("40.438,-3.6905"))
            // The station's products and services list shows each of its fuels by the fuel's icon (from master data).
            val products = { map.requireView().findViewById<RecyclerView>(R.id.productsRecyclerView) }
            assertTrue(app.until { products().childCount > 0 && products().children.all { it.findViewById<ImageView>(R.id.productImageView).drawable != null } })
        }
    }

    @Test
    fun `the map's filters come from the gateway's types and features, and a chosen one leaves only the stations that have it`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            standAt(40.4168, -3.7038)
            val map = openMap(app)
            assertTrue(app.until { stations(map).size == 2 })
            check(app.until { filterCategoriesStored(app) }) { "no master data" }
            app.click(map.filterButton!!)
            check(app.untilAt(R.id.poiFiltersDest)) { "no filters: at ${app.nav.currentDestination}" }
            val filtersScreen = app.screen as PoiFiltersFragment
            val filters = filtersScreen.requireView()
            // Once the gateway's features and the master data's categories are in, the stations' filters open.
            assertTrue(app.until { filtersScreen.viewModel.progressEvents.value == false })
            // Searching with no kind of place chosen is refused with the app's message.
            app.click(filters, R.id.searchButton)
            assertTrue(app.until { "Selecciona al menos un filtro" in alertTexts(app) })
            app.click(filters, R.id.serviceStation)
            assertTrue(app.texts(filters).containsAll(listOf("Carburantes", "Lavado", "Tienda", "Abierto 24h")))
            tap(app, filters, "Lavado") // the category opens
            tap(app, filters, "Lavado") // its service is chosen
            assertTrue("Ver 1 filtro activo" in app.texts(filters))
            app.click(filters, R.id.searchButton)
            // Back on the map, only the station with a car wash is left.
            check(app.untilAt(R.id.mainDest)) { "no map: at ${app.nav.currentDestination}" }
            assertTrue(app.until { stations(map).map { it.title } == listOf("Estación Castellana") })
        }
    }

    @Test
    fun `a searched place is geocoded, the stations around it show on its map, and the search is kept among the recent ones`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            standAt(40.4168, -3.7038)
            app.click(openMap(app).requireView(), R.id.optionsCardView)
            check(app.untilAt(R.id.mobilityOptionsDest)) { "no options: at ${app.nav.currentDestination}" }
            app.click(app.screen.requireView(), R.id.searchLocationItem)
            check(app.untilAt(R.id.searchLocationFragment)) { "no search: at ${app.nav.currentDestination}" }
            val search = app.screen as SearchLocationFragment
            assertTrue(app.until { search.viewModel.progressEvents.value == false })
            // A place the geocoder does not know is refused with the app's message.
            searchPlace(app, search, "Atlantis")
            assertTrue(app.until { "No se ha podido obtener tu ubicación" in alertTexts(app) })
            searchPlace(app, search, "Valencia")
            assertTrue(app.until { search.selectedPlace?.location != null })
            app.click(search.requireView(), R.id.searchBt)
            check(app.untilAt(R.id.locationMapFragment)) { "no place map: at ${app.nav.currentDestination}" }
            // The stations around the place, as markers on its map.
            val placeMap = app.screen as LocationMapFragment
            assertTrue(app.until { placeMap.googleMap?.markers?.any { (it.tag as? UiPoi)?.title == "Estación Valencia Puerto" } == true })
            app.activity.onBackPressed()
            check(app.untilAt(R.id.searchLocationFragment)) { "no search: at ${app.nav.currentDestination}" }
            assertTrue(app.until { search.view?.findViewById<View>(R.id.recentSearchesList)?.let { app.texts(it) } == listOf("Valencia") })
        }
    }

    @Test
    fun `a logged-in user keeps a station among the favourites, renames it, finds it after a restart, and removes it`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            standAt(40.4168, -3.7038)
            check(app.logIn()) { "not logged in" }
            check(app.untilAt(R.id.startupDest)) { "no landing: at ${app.nav.currentDestination}" }
            val map = openMap(app)
            assertTrue(app.until { "Estación Atocha" in app.texts(map.requireView()) })
            app.click(map.poiCard!!.favButton)
            check(app.untilAt(R.id.addToFavoriteFragment)) { "no favourite form: at ${app.nav.currentDestination}" }
            // The station's name is offered; an empty one is refused with the app's message.
            val name = app.screen.requireView().findViewById<TextView>(R.id.poiNameEditText)
            assertEquals("Estación Atocha", name.text.toString())
            name.text = ""
            app.click(app.screen.requireView(), R.id.saveButton)
            assertTrue(app.until { "Introduce el nombre" in alertTexts(app) })
            (app.screen.parentFragmentManager.findFragmentByTag("alert") as DialogFragment).dismiss()
            name.text = "Mi estación"
            app.click(app.screen.requireView(), R.id.saveButton)
            check(app.untilAt(R.id.mainDest)) { "no map: at ${app.nav.currentDestination}" }
            val list = favourites(app, map)
            assertTrue(app.until { "Mi estación" in app.texts(list.requireView()) })
            // Renamed through its row's menu and the edit dialog.
            favouriteMenu(app, list, "Mi estación", R.id.edit_favorite)
            val edit = list.parentFragmentManager.findFragmentByTag("POI_EDIT_TAG") as DialogFragment
            edit.requireView().findViewById<TextView>(R.id.nameEditText).text = "Casa"
            app.click(edit.requireView(), R.id.saveEditionButton)
            assertTrue(app.until { "Casa" in app.texts(list.requireView()) })
            // After a restart the favourite is still kept.
            app.reopen()
            check(app.untilAt(R.id.startupDest)) { "no landing: at ${app.nav.currentDestination}" }
            val kept = favourites(app, openMap(app))
            assertTrue(app.until { "Casa" in app.texts(kept.requireView()) })
            // Removed through its row's menu and the form's confirmation.
            favouriteMenu(app, kept, "Casa", R.id.remove_favorite)
            check(app.untilAt(R.id.addToFavoriteFragment)) { "no removal form: at ${app.nav.currentDestination}" }
            app.click(app.screen.requireView(), R.id.saveButton)
            check(app.untilAt(R.id.favoriteListFragment)) { "no favourites: at ${app.nav.currentDestination}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val emptied = app.screen as FavoriteListFragment
            assertTrue(app.until { emptied.viewModel.favoritePoisLiveData.value?.isEmpty() == true })
            assertTrue("Casa" !in app.texts(emptied.requireView()))
            assertTrue(app.until { "Aún no tienes favoritos" in app.texts(emptied.requireView()) })
        }
    }

    @Test
    fun `the map view's saved state is kept through a second rotation`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            standAt(40.4168, -3.7038)
            openMap(app)
            // Turned twice: the second time the map was itself restored from a saved state.
            repeat(2) {
                app.activity.recreate()
                app.idle()
                check(app.untilAt(R.id.mainDest)) { "no main tabs: at ${app.nav.currentDestination}" }
                check(app.until { mapTab(app)?.googleMap != null }) { "no map" }
            }
            assertNotNull(mapTab(app)!!.mapSavedState)
        }
    }

    /** The favourites list, from the map's options. */
    private fun favourites(app: AppDriver, map: MapFragment): Fragment {
        app.click(map.requireView(), R.id.optionsCardView)
        check(app.untilAt(R.id.mobilityOptionsDest)) { "no options: at ${app.nav.currentDestination}" }
        app.click(app.screen.requireView(), R.id.yourFavoritesItem)
        check(app.untilAt(R.id.favoriteListFragment)) { "no favourites: at ${app.nav.currentDestination}" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the list loads once its entrance has played
        return app.screen
    }

    /** Opens the menu of the favourite row that shows [name] and chooses [item]. */
    private fun favouriteMenu(app: AppDriver, list: Fragment, name: String, item: Int) {
        val rows = list.requireView().findViewById<ViewGroup>(R.id.favoritePoisContainer)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { name in app.texts(it) }
        app.click(row.findViewById(R.id.favorite_poi))
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
        app.idle()
    }

    /** Types [text] in the search screen's place dialog and accepts it. */
    private fun searchPlace(app: AppDriver, search: SearchLocationFragment, text: String) {
        app.click(search.requireView(), R.id.destinationPointEditText)
        val dialog = search.parentFragmentManager.findFragmentByTag("search") as DialogFragment
        dialog.requireView().findViewById<TextView>(R.id.searchEditText).text = text
        app.click(dialog.requireView(), R.id.acceptButton)
    }

    /**
     * The master data that the app downloads as it starts (MasterActivity) holds the filters' categories: the
     * filter screen reads their total, labels and keys as it opens, and a value read before it is stored stays empty.
     */
    private fun filterCategoriesStored(app: AppDriver): Boolean {
        val entries = listOf("cnf_filter_total", "cnf_filter_poi_feature_type1_1", "cnf_filter_key_poi_feature_type1_1") +
            (1..3).flatMap { listOf("cnf_filter_poi_feature_type2_$it", "cnf_filter_key_poi_feature_type2_$it") }
        return entries.all { app.storedMasterData(it, "en").length() > 0 }
    }

    /**
     * The fuels' icons, which the app downloads with master data as it starts: a station's detail reads them as it
     * opens, and one it opens before an icon's download has ended shows that fuel without it.
     */
    private fun fuelIconsStored(app: AppDriver): Boolean {
        return (1..4).map { "img_poi_feature_type1_key$it" }.all { app.storedMasterData(it, "en").exists() && MasterDataRepository.downloadedFlags[it] == false }
    }

    /** The words of the alert the current screen shows, if any. */
    private fun alertTexts(app: AppDriver): List<String> =
        (app.screen.parentFragmentManager.findFragmentByTag("alert") as? DialogFragment)?.dialog?.window?.decorView
            ?.let { app.texts(it) } ?: emptyList()

    /** Taps the last row that shows [text] under [root], as a user taps a list row by its words. */
    private fun tap(app: AppDriver, root: View, text: String) {
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var row = find(root) ?: error("no \"$text\" in ${app.texts(root)}")
        while (!row.hasOnClickListeners()) row = row.parent as View
        app.click(row)
    }

    /** The device's location, as its location providers report it; the app may use it. */
    private fun standAt(lat: Double, lon: Double) {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
            time = System.currentTimeMillis()
        })
    }

    /** The landing screen's map button: the main tabs on the map tab, once its map is ready. */
    private fun openMap(app: AppDriver): MapFragment {
        app.click(app.screen.requireView(), R.id.mapButton)
        check(app.untilAt(R.id.mainDest)) { "no main tabs: at ${app.nav.currentDestination}" }
        check(app.until { mapTab(app)?.googleMap != null }) { "no map" }
        return mapTab(app)!!
    }

    private fun mapTab(app: AppDriver): MapFragment? =
        app.screen.childFragmentManager.fragments.firstNotNullOfOrNull { host ->
            host.childFragmentManager.fragments.filterIsInstance<MapFragment>().firstOrNull()
        }

    private fun stations(map: MapFragment): List<UiPoi> = map.googleMap!!.markers.mapNotNull { it.tag as? UiPoi }
}
