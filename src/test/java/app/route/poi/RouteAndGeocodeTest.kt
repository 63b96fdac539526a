/*
 * Calls the geocoding, route and administrative-area use cases directly against StandIn, with a
 * plain Application supplying Robolectric's context. Successes are read with data() and failures
 * with error().message. The route test also checks that the result is numbered and left in
 * CachedDirectionsStore for the detail screen. The last test stops the backend midway to show that
 * repeated area lookups are answered from the OrderStateImpl handed to the use case.
 */
package app.route.poi

import android.app.Application
import app.directions.CachedDirectionsStore
import app.logging.DebugLogger
import app.maps.geocode.FindCoordinatesFromAddressInputParams
import app.maps.geocode.FindCoordinatesFromAdministrativeAreaInputParams
import app.maps.geocode.FindCoordinatesFromAdministrativeAreaUseCase
import app.order.state.OrderStateImpl
import app.maps.geocode.FindCoordinatesFromAddressUseCase
import app.persistence.FileStatePersistence
import app.testing.StandIn
import app.testing.data
import app.testing.error
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// These tests drive the app's classes directly, without the app's start (AppStartTest covers it): a plain Application hosts them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteAndGeocodeTest {

    /**
     * Stops the StandIn that each test starts.
     */
    @After
    fun tearDown() = StandIn.stop()

    @Test
    fun aSearchedAddressBecomesCoordinatesAndAnUnknownOneAnError() = runBlocking {
        StandIn.start()
        val geocode = FindCoordinatesFromAddressUseCase(StandIn.client(), StandIn.resolver())
        val alcala = geocode.run(FindCoordinatesFromAddressInputParams("Alcalá de Henares", "maps-key")).data()
        // A delta of 1e-4 lets the coordinates differ only from the fifth decimal place; for
        // example, 40.48204 passes.
        assertEquals(40.4820, alcala.latitude, 1e-4)
        assertEquals(-3.3635, alcala.longitude, 1e-4)
        // An unknown place comes back as an error whose message is the status text ZERO_RESULTS.
        assertEquals("ZERO_RESULTS",
            geocode.run(FindCoordinatesFromAddressInputParams("Atlantis", "maps-key")).error().message)
    }

    @Test
    fun aPlannedRouteIsNumberedKeptForTheDetailScreenAndAnImpossibleOneFails() = runBlocking {
        StandIn.start()
        val context = RuntimeEnvironment.getApplication()
        // Two FileStatePersistence instances under "routes" keep the directions and the selected
        // route apart.
        val store = CachedDirectionsStore(FileStatePersistence(DebugLogger(), context, "routes", "directions"),
            FileStatePersistence(DebugLogger(), context, "routes", "selected"))
        val useCase = GetGoogleRouteUseCase(StandIn.client(), StandIn.resolver(), store)

        val directions = useCase.run(GetGoogleRouteUseCaseInputParams(LatLng(40.4168, -3.7038), "Madrid",
            null, "Valencia", "maps-key", "es")).data()
        val routes = directions.routes!!
        assertTrue(routes.isNotEmpty())
        // Ids must be 0 to n-1 in list order; three routes, for example, must carry ids [0, 1, 2].
        assertEquals(routes.indices.toList(), routes.map { it.id })
        // Each overview polyline needs at least two points to form a line.
        assertTrue(routes.all { it.overviewPolyline.size > 1 })
        assertEquals("Madrid", directions.startName)
        // assertSame requires the store to hold the very object the use case returned, not an
        // equal copy.
        assertSame(directions, store.getDirections())

        // An unreachable destination fails with the status NOT_FOUND, which differs from the
        // geocoder's ZERO_RESULTS.
        assertEquals("NOT_FOUND", useCase.run(GetGoogleRouteUseCaseInputParams(LatLng(40.4168, -3.7038), "Madrid",
            null, "Atlantis", "maps-key", "es")).error().message)
    }

    @Test
    fun aPostalCodeOrProvinceIsLocatedOnceThenTheOrderInProgressRemembersIt() = runBlocking {
        val backend = StandIn.start()
        val order = OrderStateImpl()
        val useCase = FindCoordinatesFromAdministrativeAreaUseCase(StandIn.client(), StandIn.resolver(), order)
        val postalCode = FindCoordinatesFromAdministrativeAreaInputParams("ES", "28001", null, false, "maps-key")
        val province = FindCoordinatesFromAdministrativeAreaInputParams("ES", null, "Madrid", false, "maps-key")
        // The postal code and the province give different latitudes, so each check below can tell
        // which remembered entry answered.
        assertEquals(40.4256, useCase.run(postalCode).data().latitude, 1e-4)
        assertEquals(40.4168, useCase.run(province).data().latitude, 1e-4)

        // With the backend stopped, these runs can succeed only from what the order state kept
        // from the first two lookups.
        backend.stop()
        assertEquals(40.4256, useCase.run(postalCode).data().latitude, 1e-4)
        assertEquals(40.4168, useCase.run(province).data().latitude, 1e-4)
    }
}
