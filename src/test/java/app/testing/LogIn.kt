package app.testing

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.view.View
import com.welnevo.app.presentation.MasterActivity
import com.welnevo.welnevo.R
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import net.openid.appauth.AuthorizationManagementActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The seeded customer of stubs/app/backend/seed.json. */
const val SEEDED_USER = "ana.garcia@example.com"
const val SEEDED_PASSWORD = "Secret-123"

/**
 * Logs in as a user does, from the landing screen (or wherever the drawer is at hand): the drawer's
 * log-in entry, the login screen's button, then the sign-in page the app opens in the browser,
 * where the test plays the browser's part: it fills in [user] and [password], and hands the
 * page's redirect back to the sign-in library, which returns it to the app. Returns true when the
 * sign-in page let the user through (the app then finishes the login on its own).
 */
fun AppDriver.logIn(user: String = SEEDED_USER, password: String = SEEDED_PASSWORD, remember: Boolean = false): Boolean {
    if (destination != R.id.loginDest) fromDrawer(R.id.loginMenuButton, R.id.loginDest)
    installBrowser()
    val login = screen.requireView()
    if (remember) click(login, R.id.toggleItem)
    click(login, R.id.loginButton)
    // The sign-in library's own activity, which opens the browser on the sign-in page.
    val start = shadowOf(activity).nextStartedActivity
    check(start?.component?.className == AuthorizationManagementActivity::class.java.name) { "no sign-in started: $start" }
    val flow = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, start).setup()
    val page = shadowOf(flow.get()).nextStartedActivity
    check(page?.action == Intent.ACTION_VIEW) { "no sign-in page opened: $page" }
    val redirect = Browser.signIn(page.data!!.toString(), user, password) ?: return false
    // The redirect reaches the library's receiver, which hands it to its activity; that sends
    // the app the completion intent it asked for.
    flow.newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(flow.get(), Uri.parse(redirect))).resume()
    val completion = shadowOf(flow.get()).nextStartedActivity
    check(completion != null) { "the sign-in library handed nothing back" }
    val handler = activity.packageManager.resolveActivity(completion, 0)?.activityInfo?.name
    check(handler == MasterActivity::class.java.name) { "the completion intent reaches no MasterActivity: $handler" }
    activity.onNewIntent(completion)
    idle()
    return true
}

/**
 * Opens the drawer (the screen's own menu button, the guest's or the customer's, where it has one;
 * else as that button does) and taps [item]; waits for [destination].
 */
fun AppDriver.fromDrawer(item: Int, destination: Int) {
    val menu = listOf(R.id.menuImageView, R.id.menuLoggedButton, R.id.menuButton)
        .mapNotNull { screen.view?.findViewById<View>(it) }.firstOrNull { it.isShown }
    if (menu != null) click(menu) else activity.applyConstraints()
    click(activity.findViewById<View>(item))
    settle()
    check(untilAt(destination)) { "not at ${activity.resources.getResourceEntryName(destination)}: at ${nav.currentDestination}" }
}

/** A browser on the device, as the sign-in library looks for one. */
private fun AppDriver.installBrowser() {
    val packages = shadowOf(activity.packageManager)
    val browser = ComponentName("org.example.browser", "org.example.browser.Main")
    packages.installPackage(PackageInfo().apply {
        packageName = browser.packageName
        @Suppress("DEPRECATION")
        signatures = arrayOf(Signature(byteArrayOf(1, 2, 3)))
    })
    packages.addActivityIfNotPresent(browser)
    packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_BROWSABLE)
        addCategory(Intent.CATEGORY_DEFAULT)
        addDataScheme("http")
        addDataScheme("https")
    })
}

/** What the browser does on the stand-in's sign-in page. */
private object Browser {
    /**
     * Opens [address], fills the page's form with [user] and [password] and submits it; the
     * address the page sends the browser on to, or null when the page refuses.
     */
    fun signIn(address: String, user: String, password: String): String? {
        val page = (URL(address).openConnection() as HttpURLConnection).run { inputStream.use { String(it.readBytes()) } }
        val action = Regex("<form method=\"post\" action=\"([^\"]*)\"").find(page)!!.groupValues[1].unescape()
        val fields = Regex("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\">").findAll(page)
            .map { it.groupValues[1] to it.groupValues[2].unescape() }.toList() + listOf("username" to user, "password" to password)
        val form = fields.joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value, "UTF-8") }
        val connection = StandIn.post(action, form)
        return if (connection.responseCode / 100 == 3) connection.getHeaderField("Location") else null
    }

    private fun String.unescape() = replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
}
