package app.map

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.map.entities.UiPoi
import app.testing.AppDriver
import com.welnevo.app.DeviceStartedApplication
import com.welnevo.app.presentation.map.MapFragment
import com.welnevo.welnevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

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
            val castellana = googleMap.markers.first { (it.tag as? UiPoi)?.title == "Estación Castellana" }
            assertTrue(googleMap.tap(castellana))
            assertTrue(app.until { "Paseo de la Castellana 89" in app.texts(map.requireView()) })
            app.click(map.poiCard!!.distanceButton)
            val directions = shadowOf(app.activity).nextStartedActivity
            assertEquals("com.google.android.apps.maps", directions.`package`)
            assertTrue(directions.dataString!!.contains("40.438,-3.6905"))
        }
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
