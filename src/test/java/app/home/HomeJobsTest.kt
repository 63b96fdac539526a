package app.home

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.testing.AppDriver
import com.welnevo.app.DeviceStartedApplication
import com.welnevo.app.presentation.home.HomeFragment
import com.welnevo.welnevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The home, bills and expenses jobs, from the app's start through its own screens to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = DeviceStartedApplication::class)
class HomeJobsTest {
    @Test
    fun `the home tab's discover button opens the home service's page`() {
        AppDriver().use { app ->
            val home = app.open().throughOnboarding(R.id.portugalBt).homeTab()
            app.click(home.requireView(), R.id.discoverWelnevoHomeButton)
            assertTrue(app.untilAt(R.id.webviewDest))
        }
    }

    @Test
    fun `the home-energy options menu opens from the home tab with the orders a guest may place`() {
        AppDriver().use { app ->
            app.open().throughOnboarding().homeTab()
            app.click(app.screen.requireView(), R.id.optionsCardView)
            assertTrue(app.untilAt(R.id.homeOptionsDest))
            val menu = app.screen.requireView()
            // Logged out in Spain: the three orders and the login prompt, no bills, no expenses.
            assertEquals(listOf(true, true, true, true, false, false), listOf(R.id.orderBottledGasItem, R.id.orderBulkPropaneItem,
                R.id.orderHeatingGasItem, R.id.loginText, R.id.billsItem, R.id.welnevoHomeItem).map { menu.findViewById<View>(it).isShown })
        }
    }
}

/** From the landing screen, the main screen's home tab. */
private fun AppDriver.homeTab(): HomeFragment {
    click(screen.requireView(), R.id.homeButton)
    check(untilAt(R.id.mainDest)) { "no main screen: at ${nav.currentDestination}" }
    val tabs = screen.childFragmentManager.findFragmentById(R.id.universeHostFragment) as NavHostFragment
    check(until { tabs.childFragmentManager.primaryNavigationFragment is HomeFragment })
    return tabs.childFragmentManager.primaryNavigationFragment as HomeFragment
}
