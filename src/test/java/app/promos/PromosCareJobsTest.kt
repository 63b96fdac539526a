/*
 * Runs whole user journeys on MasterActivity through AppDriver, which points the app at an HTTPS
 * StandIn backend and then drives onboarding, sign-in, the drawer and the main tabs. Each test
 * opens the driver inside use, so the activity, the backend and the SSL settings are torn down
 * even when a check fails. Private AppDriver extensions at the end reach the customer care, home
 * and rate-the-app screens. They also read back the last started intent or the web view's loaded
 * address, each waiting with until before it reads.
 */
package app.promos

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.webkit.CookieManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.testing.AppDriver
import app.testing.fromDrawer
import app.testing.logIn
import com.welnevo.app.DeviceStartedApplication
import com.welnevo.app.presentation.customer_care.CustomerCareFragment
import com.welnevo.app.presentation.home.HomeFragment
import com.welnevo.app.presentation.main.MainFragment
import com.welnevo.app.presentation.rate_app.RateAppConfirmationFragment
import com.welnevo.app.presentation.rate_app.RateAppFragment
import com.welnevo.app.presentation.webview.LoggedWebviewFragment
import com.welnevo.app.presentation.webview.WebviewFragment
import com.welnevo.welnevo.R
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
    fun `a customer sees the promotions, their own among them, and opens one's detail and its conditions`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            assertTrue(app.logIn())
            // check throws with the current destination in its message, which shows where the
            // journey stopped, while assertTrue would only report false.
            check(app.untilAt(R.id.startupDest)) { "no landing screen: at ${app.nav.currentDestination}" }
            app.fromDrawer(R.id.promotionsMenuButton, R.id.yourPromosDest)
            val list = app.screen.requireView().findViewById<RecyclerView>(R.id.promoList)
            // The rows keep their places once the first row's picture (from the stand-in) has come.
            val picture = { list.getChildAt(0)?.findViewById<ImageView>(R.id.promoImage)?.drawable }
            // Three rows give the nine texts below, each row showing a title, a validity line and
            // the conditions link, in child order.
            check(app.until { list.childCount == 3 && picture() != null }) { "the promotions list shows ${app.texts(list)}" }
            // The members' promotion comes only with the customer's session.
            assertEquals(listOf("Café gratis", "Válido hasta 31/12/27", "Ver condiciones", "Lavado a mitad de precio", "Válido hasta 30/06/27",
                "Ver condiciones", "Puntos dobles", "Válido hasta 31/12/27", "Ver condiciones"), app.texts(list))
            // Child 2 is the third row, "Puntos dobles", which is the promotion that the texts
            // above show only with the session.
            app.click(list.getChildAt(2))
            check(app.untilAt(R.id.promoDetailDest)) { "no promotion detail: at ${app.nav.currentDestination}" }
            val detail = app.screen.requireView()
            check(app.until { app.texts(detail).contains("Puntos dobles") }) { "the detail shows ${app.texts(detail)}" }
            assertTrue(app.texts(detail).contains("Puntos dobles en carburante para socios."))
            app.click(detail, R.id.seeConditionsTv)
            check(app.untilAt(R.id.loggedWebviewDest)) { "no conditions page: at ${app.nav.currentDestination}" }
            // webView is nullable on the fragment; the !! relies on the view having been created
            // by the time the destination is reached.
            val web = shadowOf((app.screen as LoggedWebviewFragment).webView!!)
            // The expected address is built from the backend's own URL, so it follows whatever
            // port StandIn was given.
            assertTrue(app.until { web.lastLoadedUrl == app.standIn.url() + "/web/es/promociones/puntos" })
        }
    }

    @Test
    fun `the private area opens in the app signed in with the customer's session`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            assertTrue(app.logIn())
            check(app.untilAt(R.id.startupDest)) { "no landing screen: at ${app.nav.currentDestination}" }
            // homeTab taps the landing screen's home button and waits until the nested tab host
            // shows a HomeFragment.
            val home = app.homeTab()
            val card = home.requireView().findViewById<View>(R.id.accessPrivateAreaCardView)
            // isShown is true only when the card and all its ancestors are visible and attached,
            // so this waits for the home content to finish loading.
            check(app.until { card.isShown }) { "no private-area link" }
            app.click(card)
            check(app.untilAt(R.id.loggedWebviewDest)) { "no logged web view: at ${app.nav.currentDestination}" }
            val web = shadowOf((app.screen as LoggedWebviewFragment).webView!!)
            check(app.until { web.lastLoadedUrl != null }) { "no page loaded" }
            assertEquals(app.standIn.url() + "/web/es/area-privada", web.lastLoadedUrl)
            // The page as the web view asks for it: the headers the app gave it and the cookies it keeps for the page's host.
            val page = URL(web.lastLoadedUrl).openConnection() as HttpURLConnection
            web.lastAdditionalHttpHeaders.forEach { (name, value) -> page.setRequestProperty(name, value) }
            // getCookie gives null when no cookie is kept for that URL, and the Cookie header is
            // then left out.
            CookieManager.getInstance().getCookie(web.lastLoadedUrl)?.let { page.setRequestProperty("Cookie", it) }
            // A 200 status with the customer's greeting in the body shows that the backend
            // recognised the session from the headers or cookies the app handed to the web view.
            assertEquals(200, page.responseCode)
            assertTrue(page.inputStream.use { String(it.readBytes()) }.contains("<p>Tu área privada de cliente. Ana</p>"))
        }
    }

    @Test
    fun `customer care for a Portugal customer on a Spanish phone dials Portugal's number and opens the FAQ page`() {
        AppDriver().use { app ->
            val care = app.open().throughOnboarding(R.id.portugalBt).customerCare()
            val binding = CustomerCareFragment.bindingOf(care)
            app.click(binding.secondCard)
            // startedActivity waits for an intent and removes it from the activity's queue, so a
            // second call would need a second start.
            val dial = app.startedActivity()
            assertEquals(Intent.ACTION_DIAL, dial.action)
            // The dial intent carries the number as a tel: URI with its spaces kept.
            assertEquals("tel:+351 800 200 300", dial.dataString)
            app.click(binding.actionButton)
            // webPage waits for the web view destination and returns its last loaded address.
            assertEquals(app.standIn.url() + "/web/es/centro-de-ayuda", app.webPage())
        }
    }

    @Test
    fun `a good rating leads to the app's store page`() {
        AppDriver().use { app ->
            val rate = app.open().throughOnboarding().rateApp()
            // secondCard is the good rating; it leads to a confirmation screen first, and only
            // that screen's main button starts the store intent.
            app.click(rate.binding.secondCard)
            assertTrue(app.untilAt(R.id.rateAppConfirmationDest))
            app.click((app.screen as RateAppConfirmationFragment).binding.mainButton)
            val store = app.startedActivity()
            assertEquals(Intent.ACTION_VIEW, store.action)
            // A VIEW intent with the store's details address for the app's package id.
            assertEquals("http://play.google.com/store/apps/details?id=com.welnevo.welnevo", store.dataString)
        }
    }

    @Test
    fun `a bad rating opens the survey page`() {
        AppDriver().use { app ->
            val rate = app.open().throughOnboarding().rateApp()
            // firstCard is the bad rating, which goes straight to the web view with the survey
            // address and has no confirmation step.
            app.click(rate.binding.firstCard)
            assertEquals(app.standIn.url() + "/web/es/encuesta", app.webPage())
        }
    }

    @Test
    fun `a web page keeps the allowed addresses inside the app, opens the others in the browser and stays open when no app takes a link`() {
        AppDriver().use { app ->
            val care = app.open().throughOnboarding().customerCare()
            app.click(CustomerCareFragment.bindingOf(care).actionButton)
            // Called only for its waiting: it makes sure the web view destination is reached and a
            // page has loaded before the screen is cast.
            app.webPage()
            val web = app.screen as WebviewFragment
            // allowedUrls arrives after the page's settings load; until then the client has no
            // list to check addresses against.
            check(app.until { web.allowedUrls != null }) { "no allowed addresses" }
            val client = shadowOf(web.webView!!).webViewClient
            // false lets the WebView load the address itself, so an address under the backend's
            // web path stays inside the app.
            assertFalse(client.shouldOverrideUrlLoading(web.webView, app.standIn.url() + "/web/es/encuesta"))
            // true means the client handled the address itself, here by starting the VIEW intent
            // read next.
            assertTrue(client.shouldOverrideUrlLoading(web.webView, "https://elsewhere.example/offer"))
            val browser = app.startedActivity()
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertEquals("https://elsewhere.example/offer", browser.dataString)
            // No app of the phone opens a link to an app it lacks, so starting one fails as on a device; the page stays.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
            // The client still reports the link as handled, and the next line shows the screen
            // stays on webviewDest after the failed start.
            assertTrue(client.shouldOverrideUrlLoading(web.webView, "whatsapp://send?text=Hola"))
            assertEquals(R.id.webviewDest, app.destination)
        }
    }

    /** From the landing screen's customer care button to the main tabs' customer care tab. */
    private fun AppDriver.customerCare(): CustomerCareFragment = mainTab(R.id.callButton)

    /** From the landing screen's home button to the main tabs' home tab. */
    private fun AppDriver.homeTab(): HomeFragment = mainTab(R.id.homeButton)

    /** From the landing screen's [button], the main tabs' screen it opens. */
    private inline fun <reified F : Fragment> AppDriver.mainTab(button: Int): F {
        // Taps the button, then waits for the main tabs; the tab screen lives in MainFragment's
        // nested universeHostFragment, not in the activity's host.
        click(screen.requireView(), button)
        check(untilAt(R.id.mainDest)) { "no main tabs: at ${nav.currentDestination}" }
        val tabs = (screen as MainFragment).childFragmentManager.findFragmentById(R.id.universeHostFragment) as NavHostFragment
        // F is reified so the is F test works at run time; waiting here keeps the cast below from
        // failing while the tab is still being switched.
        check(until { tabs.childFragmentManager.primaryNavigationFragment is F }) { "not on ${F::class.simpleName}" }
        return tabs.childFragmentManager.primaryNavigationFragment as F
    }

    /** From the landing screen's menu, the drawer's "rate the app" entry. */
    private fun AppDriver.rateApp(): RateAppFragment {
        // fromDrawer is given both the menu entry and the destination expected after it.
        fromDrawer(R.id.rateMenuButton, R.id.rateAppDest)
        return screen as RateAppFragment
    }

    /** The activity the app started last (the dialer, the chat, the store ...). */
    private fun AppDriver.startedActivity(): Intent {
        // peekNextStartedActivity leaves the intent queued for the wait; nextStartedActivity then
        // takes it off, so each call consumes one started intent.
        check(until { shadowOf(activity).peekNextStartedActivity() != null }) { "no activity started" }
        return shadowOf(activity).nextStartedActivity
    }

    /** The address the web view screen loads. */
    private fun AppDriver.webPage(): String? {
        check(untilAt(R.id.webviewDest)) { "no web view: at ${nav.currentDestination}" }
        val web = (screen as WebviewFragment).webView!!
        // The result of until is ignored, so after 30 s without a load this returns null, which is
        // why the return type is nullable.
        until { shadowOf(web).lastLoadedUrl != null }
        return shadowOf(web).lastLoadedUrl
    }
}
