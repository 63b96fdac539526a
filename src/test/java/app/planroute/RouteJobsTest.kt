package app.planroute

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.testing.AppDriver
import com.welnevo.app.DeviceStartedApplication
import com.welnevo.app.presentation.main.MainFragment
import com.welnevo.app.presentation.plan_route.widgets.RouteSelectorFragment
import com.welnevo.welnevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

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
            app.activity.onBackPressed()
            assertTrue(app.untilAt(R.id.mobilityOptionsDest))
            app.click(app.screen.requireView(), R.id.lubricationGuideItem)
            assertTrue(app.untilAt(R.id.webviewDest))
            assertTrue(app.until { shadowOf(webView(app.screen.requireView())).lastLoadedUrl == app.standIn.url() + "/web/en/app/guide" })
            app.activity.onBackPressed()
            assertTrue(app.untilAt(R.id.mobilityOptionsDest))
            app.click(app.screen.requireView(), R.id.welnevoPayItem)
            // The pay page opens outside the app (the map tab may have asked for the location permission before).
            val started = ArrayList<Intent>()
            assertTrue(app.until { started.addAll(generateSequence { shadowOf(app.activity).nextStartedActivity }); started.any { it.action == Intent.ACTION_VIEW } })
            assertEquals(app.standIn.url() + "/web/en/pay", started.first { it.action == Intent.ACTION_VIEW }.dataString)
        }
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    /** From the landing screen to the map tab, then its options card. */
    private fun toMobilityOptions(app: AppDriver) {
        app.click(app.screen.requireView(), R.id.mapButton)
        assertTrue(app.untilAt(R.id.mainDest))
        val tabs = (app.screen as MainFragment).childFragmentManager.findFragmentById(R.id.universeHostFragment) as NavHostFragment
        app.click(tabs.childFragmentManager.fragments.last().requireView(), R.id.optionsCardView)
        assertTrue(app.untilAt(R.id.mobilityOptionsDest))
    }
}
