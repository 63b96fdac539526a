package app.promos

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.testing.AppDriver
import app.testing.fromDrawer
import com.welnevo.app.DeviceStartedApplication
import com.welnevo.app.presentation.customer_care.CustomerCareFragment
import com.welnevo.app.presentation.main.MainFragment
import com.welnevo.app.presentation.rate_app.RateAppConfirmationFragment
import com.welnevo.app.presentation.rate_app.RateAppFragment
import com.welnevo.app.presentation.webview.WebviewFragment
import com.welnevo.welnevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The promotions, customer care, rate-the-app and web-area jobs, from the app's start to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = DeviceStartedApplication::class)
class PromosCareJobsTest {
    @Test
    fun `customer care dials Portugal's number and opens the FAQ page`() {
        AppDriver().use { app ->
            val care = app.open().throughOnboarding(R.id.portugalBt).customerCare()
            val binding = CustomerCareFragment.bindingOf(care)
            app.click(binding.secondCard)
            val dial = app.startedActivity()
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel:+351 800 200 300", dial.dataString)
            app.click(binding.actionButton)
            assertEquals(app.standIn.url() + "/web/en/help-center", app.webPage())
        }
    }

    @Test
    fun `a good rating leads to the app's store page`() {
        AppDriver().use { app ->
            val rate = app.open().throughOnboarding().rateApp()
            app.click(rate.binding.secondCard)
            assertTrue(app.untilAt(R.id.rateAppConfirmationDest))
            app.click((app.screen as RateAppConfirmationFragment).binding.mainButton)
            val store = app.startedActivity()
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("http://play.google.com/store/apps/details?id=com.welnevo.welnevo", store.dataString)
        }
    }

    @Test
    fun `a bad rating opens the survey page`() {
        AppDriver().use { app ->
            val rate = app.open().throughOnboarding().rateApp()
            app.click(rate.binding.firstCard)
            assertEquals(app.standIn.url() + "/web/en/survey", app.webPage())
        }
    }

    @Test
    fun `a web page keeps the allowed addresses inside the app and opens the others in the browser`() {
        AppDriver().use { app ->
            val care = app.open().throughOnboarding().customerCare()
            app.click(CustomerCareFragment.bindingOf(care).actionButton)
            app.webPage()
            val web = app.screen as WebviewFragment
            check(app.until { web.allowedUrls != null }) { "no allowed addresses" }
            val client = shadowOf(web.webView!!).webViewClient
            assertFalse(client.shouldOverrideUrlLoading(web.webView, app.standIn.url() + "/web/en/survey"))
            assertTrue(client.shouldOverrideUrlLoading(web.webView, "https://elsewhere.example/offer"))
            val browser = app.startedActivity()
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertEquals("https://elsewhere.example/offer", browser.dataString)
        }
    }

    /** From the landing screen's customer care button to the main tabs' customer care tab. */
    private fun AppDriver.customerCare(): CustomerCareFragment {
        click(screen.requireView(), R.id.callButton)
        check(untilAt(R.id.mainDest)) { "no main tabs: at ${nav.currentDestination}" }
        val tabs = (screen as MainFragment).childFragmentManager.findFragmentById(R.id.universeHostFragment) as NavHostFragment
        check(until { tabs.childFragmentManager.primaryNavigationFragment is CustomerCareFragment }) { "not on customer care" }
        return tabs.childFragmentManager.primaryNavigationFragment as CustomerCareFragment
    }

    /** From the landing screen's menu, the drawer's "rate the app" entry. */
    private fun AppDriver.rateApp(): RateAppFragment {
        fromDrawer(R.id.rateMenuButton, R.id.rateAppDest)
        return screen as RateAppFragment
    }

    /** The activity the app started last (the dialer, the chat, the store ...). */
    private fun AppDriver.startedActivity(): Intent {
        check(until { shadowOf(activity).peekNextStartedActivity() != null }) { "no activity started" }
        return shadowOf(activity).nextStartedActivity
    }

    /** The address the web view screen loads. */
    private fun AppDriver.webPage(): String? {
        check(untilAt(R.id.webviewDest)) { "no web view: at ${nav.currentDestination}" }
        val web = (screen as WebviewFragment).webView!!
        until { shadowOf(web).lastLoadedUrl != null }
        return shadowOf(web).lastLoadedUrl
    }
}
