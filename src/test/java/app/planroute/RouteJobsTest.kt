/*
 * End-to-end Robolectric tests of the route planner, driven through an AppDriver from the app's
 * start. They cover the mobility options, planning a route from place suggestions, the recent
 * routes list with reopening and deleting, the stations along a route and along an alternative,
 * and station alerts that need location in the background, up to the geofence service's
 * notification. The helpers chain as the screens do: toMobilityOptions leads to toPlanner,
 * choosePlace fills one end of the route, and planRoute ends on the route's detail with its map
 * ready. askForBackgroundLocation builds on planRoute and returns the pending permission request
 * for the tests to answer. Location comes from the shadow LocationManager through standAt, and the
 * main looper is advanced 500 ms where a screen loads only after its entrance.
 */
package app.planroute

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.map.entities.UiPoi
import app.testing.AppDriver
import com.welnevo.app.DeviceStartedApplication
import com.welnevo.app.geofencing.service.GeoFenceService
import com.welnevo.app.presentation.main.MainFragment
import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment
import com.welnevo.app.presentation.plan_route.PlanRoutePoiDetailFragment
import com.welnevo.app.presentation.plan_route.PlanRouteMainFragment
import com.welnevo.app.presentation.plan_route.widgets.RouteSelectorFragment
import com.welnevo.welnevo.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowActivity

/** The route jobs, from the app's start through its own screens to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = DeviceStartedApplication::class)
class RouteJobsTest {
    @Test
    fun `the mobility options open the route planner, the lubrication guide and the pay page`() {
        AppDriver().use { app ->
            toMobilityOptions(app.open().throughOnboarding())
            app.click(app.screen.requireView(), R.id.planRouteItem)
            assertTrue(app.untilAt(R.id.planRouteMainDest))
            // Back returns to the mobility options, so each option is opened from the same screen.
            app.activity.onBackPressed()
            assertTrue(app.untilAt(R.id.mobilityOptionsDest))
            app.click(app.screen.requireView(), R.id.lubricationGuideItem)
            assertTrue(app.untilAt(R.id.webviewDest))
            // The WebView is searched for in the screen's tree, and its shadow's last loaded URL
            // must be the guide path under the base URL that app.standIn.url() returns.
            assertTrue(app.until { shadowOf(webView(app.screen.requireView())).lastLoadedUrl == app.standIn.url() + "/web/es/app/guia" })
            app.activity.onBackPressed()
            assertTrue(app.untilAt(R.id.mobilityOptionsDest))
            app.click(app.screen.requireView(), R.id.welnevoPayItem)
            // The pay page opens outside the app (the map tab may have asked for the location permission before).
            val started = ArrayList<Intent>()
            // Each poll drains every started intent with generateSequence until
            // nextStartedActivity returns null, so earlier intents such as a permission screen
            // cannot hide the VIEW intent.
            assertTrue(app.until { started.addAll(generateSequence { shadowOf(app.activity).nextStartedActivity }); started.any { it.action == Intent.ACTION_VIEW } })
            // Only the first VIEW intent is checked, and it must carry the pay page's full URL.
            assertEquals(app.standIn.url() + "/web/es/pay", started.first { it.action == Intent.ACTION_VIEW }.dataString)
        }
    }

    @Test
    fun `a route planned from place suggestions, once it has both ends, opens its detail and is kept among the recent routes, which open it again and remove it`() {
        AppDriver().use { app ->
            toPlanner(app)
            choosePlace(app, R.id.startPointEditText, "Madr", "Madrid")
            // Without a destination the planner asks for both ends.
            app.click(app.screen.requireView(), R.id.searchButton)
            // The alert is a DialogFragment found by its "alert" tag in the screen's parent
            // fragment manager.
            val alert = app.screen.parentFragmentManager.findFragmentByTag("alert") as DialogFragment
            assertTrue(app.until { app.activity.getString(R.string.error_origin_and_destination_empty) in app.texts(alert.requireView()) })
            // The main button dismisses the alert, so the destination can then be chosen.
            app.click(alert.requireView(), R.id.mainButton)
            choosePlace(app, R.id.destinationPointEditText, "Sevi", "Sevilla")
            app.click(app.screen.requireView(), R.id.searchButton)
            assertTrue(app.untilAt(R.id.planRouteDetailDest))
            // Back on the planner, the route is kept among the recent ones, with its distance.
            val recent = backToRecentRoutes(app)
            // Texts of the only row, in view order: origin first, then destination.
            val route = app.texts(recent.getChildAt(0))
            assertEquals(listOf("Madrid", "Sevilla"), route.take(2))
            // Some text of the row must be a distance ending in " km".
            assertTrue(route.any { it.endsWith(" km") })
            // The recent route opens its route again (tapped after the routing's double-tap window), and its X removes it.
            app.afterDoubleTapWindow((app.screen as PlanRouteMainFragment).planRouteMainRouting)
            // In a recent row this button opens the saved route's detail again.
            app.click(recent.getChildAt(0), R.id.navigationExternalAppButton)
            assertTrue(app.untilAt(R.id.planRouteDetailDest))
            val again = backToRecentRoutes(app)
            // The only route is removed, and the list is then expected to be no longer shown.
            app.click(again.getChildAt(0), R.id.deleteButton)
            assertTrue(app.until { !again.isShown })
        }
    }

    @Test
    fun `a route shows the stations along it, and an alternative route its own`() {
        AppDriver().use { app ->
            val detail = planRoute(app, "Madr" to "Madrid", "Valen" to "Valencia")
            // planRoute has already waited for the map, so the non-null assertion holds.
            val map = detail.googleMap!!
            // At least two polylines are drawn: the chosen route and an alternative.
            assertTrue(app.until { map.polylines.size >= 2 })
            val list = detail.requireView().findViewById<RecyclerView>(R.id.routePoisList)
            // Waits for the last expected station to appear, so the list is complete before it is
            // read.
            assertTrue(app.until { "Estación Requena A-3" in app.texts(list) })
            val stations = app.texts(list).filter { it.startsWith("Estación") }
            // The first four stations in list order, as they lie along the route from Madrid
            // towards Valencia.
            assertEquals(listOf("Estación Arganda A-3", "Estación Tarancón A-3", "Estación Motilla A-3", "Estación Requena A-3"), stations.take(4))
            // A station from another route must not be listed.
            assertTrue("Estación Sevilla Triana" !in stations)
            // Markers carry their UiPoi in their tag, whose title identifies the station.
            assertTrue(app.until { map.markers.any { (it.tag as? UiPoi)?.title == "Estación Tarancón A-3" } })
            // An alternative route, tapped on the map, lists the stations along it instead.
            map.tap(map.polylines.first { it.tag != 0 })
            // The polyline tapped was the first one with a tag other than 0; afterwards exactly
            // one station is expected.
            assertTrue(app.until { app.texts(list).filter { it.startsWith("Estación") } == listOf("Estación Valencia Puerto") })
        }
    }

    @Test
    fun `an alert on a station of the route, once location in the background is allowed, notifies the user near it`() {
        AppDriver().use { app ->
            val request = askForBackgroundLocation(app)
            // The request asks for background location alone, foreground location having been
            // granted beforehand.
            assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), request.requestedPermissions.toList())
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            // The grant makes permission checks pass, and the result must also be delivered to the
            // activity for the app to go on.
            app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            // The system starts the app's geofence service with the alert's fence.
            val started = shadowOf(RuntimeEnvironment.getApplication())
            var fence: Intent? = null
            // Once found, the fence intent is kept by the elvis operator; other started services,
            // and those whose action extra is not 3, are dropped.
            assertTrue(app.until { fence = fence ?: started.nextStartedService?.takeIf { it.getIntExtra("GEO_FENCING_ACTION_EXTRA", 0) == 3 }; fence != null })
            // Robolectric records started services without running them, so the service is built
            // with that intent and sent create and startCommand by hand.
            Robolectric.buildService(GeoFenceService::class.java, fence).create().startCommand(0, 1)
            val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            // The notification is expected once the device reports this position.
            standAt(40.0110, -3.0120)
            assertTrue(app.until { notifications.allNotifications.any { shadowOf(it).contentTitle == app.activity.getString(R.string.near_you) } })
            val near = notifications.allNotifications.first { shadowOf(it).contentTitle == app.activity.getString(R.string.near_you) }
            // The near-you notification must name the station the alert was set on.
            assertTrue(shadowOf(near).contentText.contains("Estación Tarancón A-3"))
        }
    }

    /**
     * Located in Madrid, with a route to Valencia: the alert button of its Tarancón station's detail, the
     * alert's reason accepted, and the system's question for location in the background that follows.
     */
    private fun askForBackgroundLocation(app: AppDriver): ShadowActivity.PermissionsRequest {
        // With foreground location already granted, the alert asks the system for background
        // location alone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        standAt(40.4168, -3.7038)
        val detail = planRoute(app, "Madr" to "Madrid", "Valen" to "Valencia")
        val list = detail.requireView().findViewById<RecyclerView>(R.id.routePoisList)
        // Waits until a visible row of the list holds the station before opening the sheet.
        assertTrue(app.until { (0 until list.childCount).any { "Estación Tarancón A-3" in app.texts(list.getChildAt(it)) } })
        app.click(detail.requireView(), R.id.checkRoutePoisButton) // the route's stations, in the sheet
        // Clicks the first row showing the station, which opens that station's detail.
        app.click((0 until list.childCount).map { list.getChildAt(it) }.first { "Estación Tarancón A-3" in app.texts(it) })
        assertTrue(app.untilAt(R.id.planRoutePoiDetailFragment))
        // The detail loads once its entrance has played.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Read after the 500 ms of the entrance, once the detail has loaded.
        val poi = app.screen.requireView()
        assertTrue(app.until { "Estación Tarancón A-3" in app.texts(poi) })
        // The alert button is reached through the fragment's binding, since it sits inside the POI
        // card.
        app.click(PlanRoutePoiDetailFragment.getFragmentBinding(app.screen as PlanRoutePoiDetailFragment).poiCardView.alertButton)
        // Without location in the background the alert first says why it needs it, then asks for it.
        val why = app.screen.parentFragmentManager.findFragmentByTag("alert") as DialogFragment
        assertTrue(app.until { app.activity.getString(R.string.background_location_explanation) in app.texts(why.requireView()) })
        app.click(why.requireView(), R.id.mainButton)
        // The shadow keeps the last permission request, which the calling test answers itself.
        return shadowOf(app.activity).lastRequestedPermission
    }

    /** The device's location, as its GPS reports it. */
    private fun standAt(lat: Double, lon: Double) = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        .simulateLocation(Location(LocationManager.GPS_PROVIDER).also { it.latitude = lat; it.longitude = lon; it.time = System.currentTimeMillis() })

    /** From the landing screen through the planner: [from] and [to] typed and picked; ends on the route's detail. */
    private fun planRoute(app: AppDriver, from: Pair<String, String>, to: Pair<String, String>): PlanRouteDetailFragment {
        // Each call starts the app from its landing screen.
        toPlanner(app)
        choosePlace(app, R.id.startPointEditText, from.first, from.second)
        choosePlace(app, R.id.destinationPointEditText, to.first, to.second)
        app.click(app.screen.requireView(), R.id.searchButton)
        assertTrue(app.untilAt(R.id.planRouteDetailDest))
        val detail = app.screen as PlanRouteDetailFragment
        // Waits for the detail's map so that callers can use googleMap with a non-null assertion.
        assertTrue(app.until { detail.googleMap != null })
        return detail
    }

    /** From the app's start to the route planner, through the map tab's mobility options. */
    private fun toPlanner(app: AppDriver) {
        toMobilityOptions(app.open().throughOnboarding())
        app.click(app.screen.requireView(), R.id.planRouteItem)
        assertTrue(app.untilAt(R.id.planRouteMainDest))
    }

    /** Back from a route's detail to the planner, whose recent routes load once its entrance has played: the one route's list. */
    private fun backToRecentRoutes(app: AppDriver): RecyclerView {
        // Back from the detail returns to the planner.
        app.activity.onBackPressed()
        assertTrue(app.untilAt(R.id.planRouteMainDest))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val recent = app.screen.requireView().findViewById<RecyclerView>(R.id.recentRoutesList)
        // Expects exactly one row, so it serves flows that have kept a single route.
        assertTrue(app.until { recent.childCount == 1 })
        return recent
    }

    /** Taps a place field of the route selector, types [typed] and picks the suggestion named [pick]. */
    private fun choosePlace(app: AppDriver, field: Int, typed: String, pick: String) {
        // The place fields belong to the route selector, a child fragment of the planner.
        val selector = app.screen.childFragmentManager.findFragmentById(R.id.routeSelectorFragment) as RouteSelectorFragment
        app.click(selector.requireView(), field)
        // Tapping a field opens a search dialog, tagged "search", in the selector's parent
        // fragment manager.
        val dialog = selector.parentFragmentManager.findFragmentByTag("search") as DialogFragment
        val dialogView = dialog.requireView()
        val input = dialogView.findViewById<EditText>(R.id.searchEditText)
        // Text is set only once the input is laid out.
        assertTrue(app.until { input.isLaidOut })
        input.setText(typed)
        val results = dialogView.findViewById<View>(R.id.searchResults).findViewById<RecyclerView>(R.id.search_recycler_view)
        // Waits for a result row that shows the wanted place among its texts.
        assertTrue(app.until { (0 until results.childCount).any { pick in app.texts(results.getChildAt(it)) } })
        app.click((0 until results.childCount).map { results.getChildAt(it) }.first { pick in app.texts(it) })
        // The choice is complete when the selector's field shows the picked name.
        assertTrue(app.until { selector.requireView().findViewById<EditText>(field).text.toString() == pick })
    }

    /**
     * Depth-first search returning the first WebView in the tree, or null if there is none.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    /** From the landing screen to the map tab, then its options card. */
    private fun toMobilityOptions(app: AppDriver) {
        app.click(app.screen.requireView(), R.id.mapButton)
        assertTrue(app.untilAt(R.id.mainDest))
        // The tabs live in a NavHostFragment nested inside the main fragment.
        val tabs = (app.screen as MainFragment).childFragmentManager.findFragmentById(R.id.universeHostFragment) as NavHostFragment
        // The last fragment of the tab host's manager is taken as the map tab that holds the
        // options card.
        app.click(tabs.childFragmentManager.fragments.last().requireView(), R.id.optionsCardView)
        assertTrue(app.untilAt(R.id.mobilityOptionsDest))
    }

    @Test
    fun `location in the background allowed after the station's detail was recreated behind the system's question keeps the app on that detail`() {
        AppDriver().use { app ->
            val request = askForBackgroundLocation(app)
            // The device turns while the system asks, so the screen is made again before the answer comes.
            val before = app.activity
            // recreate makes a new activity instance, just as a turning device does.
            app.activity.recreate()
            // Waits for a new activity whose current screen is the station detail, restored and
            // resumed.
            assertTrue(app.until { app.activity !== before && app.screen is PlanRoutePoiDetailFragment && app.screen.isResumed })
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            // The answer reaches the new activity, not the one that asked.
            app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            app.idle()
            assertTrue(app.untilAt(R.id.planRoutePoiDetailFragment))
            // The restored detail must still show the same station.
            assertTrue(app.until { "Estación Tarancón A-3" in app.texts(app.screen.requireView()) })
        }
    }

    @Test
    fun `a quick double tap on a recent route's X removes that route alone`() {
        AppDriver().use { app ->
            toPlanner(app)
            choosePlace(app, R.id.startPointEditText, "Madr", "Madrid")
            choosePlace(app, R.id.destinationPointEditText, "Sevi", "Sevilla")
            app.click(app.screen.requireView(), R.id.searchButton)
            assertTrue(app.untilAt(R.id.planRouteDetailDest))
            // The first route is kept, leaving one recent row.
            backToRecentRoutes(app)
            app.afterDoubleTapWindow((app.screen as PlanRouteMainFragment).planRouteMainRouting)
            // Only the destination changes; the start stays Madrid from before.
            choosePlace(app, R.id.destinationPointEditText, "Valen", "Valencia")
            app.click(app.screen.requireView(), R.id.searchButton)
            assertTrue(app.untilAt(R.id.planRouteDetailDest))
            app.activity.onBackPressed()
            assertTrue(app.untilAt(R.id.planRouteMainDest))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val recent = app.screen.requireView().findViewById<RecyclerView>(R.id.recentRoutesList)
            // Two recent routes now, both shown.
            assertTrue(app.until { recent.childCount == 2 })
            // The second row's texts are kept, to check which route survives.
            val other = app.texts(recent.getChildAt(1))
            val delete = recent.getChildAt(0).findViewById<View>(R.id.deleteButton)
            app.click(delete)
            // performClick runs the handler directly, without the delay that the driver's click
            // applies.
            delete.performClick() // the second tap, on the row on its way out
            app.idle()
            assertTrue(app.until { recent.childCount == 1 })
            // The remaining row is the one that was not deleted.
            assertEquals(other, app.texts(recent.getChildAt(0)))
        }
    }

    @Test
    fun `without Google Maps on the phone, a route's directions open in another app`() {
        AppDriver().use { app ->
            val detail = planRoute(app, "Madr" to "Madrid", "Valen" to "Valencia")
            // The phone has a browser but no Google Maps, and an app it lacks cannot be started, as on a device.
            val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
            // Registers a browser activity that handles http VIEW intents.
            shadowOf(app.activity.packageManager).apply {
                addActivityIfNotPresent(browser)
                addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
            }
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
            app.click(detail.requireView(), R.id.checkRoutePoisButton) // the sheet, with its "go" button
            app.click(detail.requireView(), R.id.goToNavigateAppButton)
            val directions = shadowOf(app.activity).nextStartedActivity
            // The directions go out as an http maps URL with a start address, which the browser
            // can open.
            assertTrue(directions?.dataString.orEmpty().startsWith("http://maps.google.com/maps?saddr="))
        }
    }
}
