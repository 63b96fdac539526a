package app.testing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.nav.NavigationViewModel
import app.backend.BackendStandIn
import com.welnevo.app.presentation.MasterActivity
import com.welnevo.app.presentation.legal_terms.LegalTermsFragment
import com.welnevo.app.presentation.onboarding.OnboardingFragment
import com.welnevo.app.presentation.privacy_terms.PrivacyTermsFragment
import com.welnevo.welnevo.R
import java.io.Closeable
import java.io.File
import java.security.KeyStore
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Drives the app from its start as a user does: points its hosts at the backend stand-in (over
 * HTTPS, which the sign-in library needs, trusting the stand-in's certificate as a device's store
 * would: for HttpsURLConnection and for OkHttp's default trust), then opens MasterActivity; the
 * test's application is created lazily, on first use.
 */
class AppDriver(val standIn: BackendStandIn = StandIn.start(https = true)) : Closeable {
    private val sockets = HttpsURLConnection.getDefaultSSLSocketFactory().also {
        HttpsURLConnection.setDefaultSSLSocketFactory(standIn.clientSslContext().socketFactory)
    }
    private val trustStore = System.getProperty("javax.net.ssl.trustStore")
    private val trustFile = File.createTempFile("standin", ".p12").apply {
        deleteOnExit()
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        store.setCertificateEntry("standin", standIn.certificate())
        outputStream().use { store.store(it, "standin".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", absolutePath)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", "standin")
    }
    private var controller: ActivityController<MasterActivity>? = null

    val activity: MasterActivity get() = controller!!.get()
    val host: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
    val nav: NavController get() = host.navController
    val destination: Int? get() = nav.currentDestination?.id
    val screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()

    fun open(): AppDriver {
        controller = Robolectric.buildActivity(MasterActivity::class.java).setup()
        idle()
        return this
    }

    /**
     * A new install's first steps as the user takes them, from the splash: [country] on the
     * onboarding's country page, through its pages, then the legal terms and the privacy policy
     * accepted; ends on the startup (landing) screen.
     */
    fun throughOnboarding(country: Int = R.id.spainBt): AppDriver {
        check(untilAt(R.id.onboardingDest)) { "no onboarding: at ${nav.currentDestination}" }
        val onboarding = screen as OnboardingFragment
        val next = OnboardingFragment.accessBinding(onboarding).actionButton
        click(next)
        // Every page holds the country buttons; only the country page shows them and listens.
        val pages = onboarding.viewPager
        val countryPage = (0 until pages.childCount).map { pages.getChildAt(it) }
            .first { it.findViewById<View>(R.id.buttonContainer).visibility == View.VISIBLE }
        click(countryPage.findViewById(country))
        repeat(OnboardingFragment.OnboardingSlide.values().size - 1) { click(next) }
        check(untilAt(R.id.legalTermsDest)) { "no legal terms: at ${nav.currentDestination}" }
        // Each page is accepted once it has loaded, as a reader does.
        val legalTerms = screen as LegalTermsFragment
        check(until { legalTerms.viewModel.masterDataValue.value != null }) { "legal terms not loaded" }
        click(LegalTermsFragment.bindingOf(legalTerms).actionButton)
        check(untilAt(R.id.privacyTermsDest)) { "no privacy policy: at ${nav.currentDestination}" }
        acceptPrivacyPolicy()
        check(untilAt(R.id.startupDest)) { "no startup screen: at ${nav.currentDestination}" }
        return this
    }

    /** Closes the app's activity and starts it again, as a user reopening the app (its data kept). */
    fun reopen(): AppDriver {
        controller?.pause()?.stop()?.destroy()
        return open()
    }

    /** Accepts the privacy policy screen's page once it has loaded. */
    fun acceptPrivacyPolicy() {
        val privacy = screen as PrivacyTermsFragment
        check(until { privacy.viewModel.urlLiveData.value != null }) { "privacy page not loaded" }
        click(privacy.acceptButton!!)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the app's background work and the main looper run until [done] holds (or 30 s pass). */
    fun until(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        return done()
    }

    fun untilAt(destination: Int): Boolean = until { this.destination == destination }

    /**
     * The app drops a repeat of the same navigation within its double-tap window, which [routing]
     * (app-wide, so kept across starts) keeps: the user taps again after it, as a person does.
     */
    fun afterDoubleTapWindow(routing: NavigationViewModel) =
        until { System.currentTimeMillis() - (routing.lastDirectionTime ?: 0L) > routing.debounceMillis }

    /**
     * Taps [view] as a finger does: scrolled into sight first, as the user scrolls; it fails where
     * the view is not shown, has no visible area inside the window, or has neither a word nor an image.
     */
    fun click(view: View) {
        settle(view.rootView)
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle()
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        check(view.isShown) { "$name is not shown" }
        val seen = Rect()
        check(view.getGlobalVisibleRect(seen) && !seen.isEmpty) { "$name has no visible area in the window" }
        check(hasWordOrImage(view)) { "$name has neither a word nor an image" }
        view.performClick()
        idle()
    }

    /** Lets [root]'s window settle as a display does, drawing its frames (pages, drawers and lists move in them). */
    fun settle(root: View = activity.window.decorView) {
        val canvas = Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888))
        repeat(40) {
            root.draw(canvas)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    private fun hasWordOrImage(view: View): Boolean = when {
        view.visibility != View.VISIBLE -> false
        view is TextView -> view.text.isNotBlank() || view.compoundDrawables.any { it != null }
        view is ImageView -> view.drawable != null
        view is ViewGroup -> (0 until view.childCount).any { hasWordOrImage(view.getChildAt(it)) }
        else -> view.background != null
    }

    /** Where the app stores the [language] value of a master-data entry it has downloaded. */
    fun storedMasterData(key: String, language: String) =
        File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "local-master-data/$key/$language")

    fun click(root: View, id: Int) = click(root.findViewById<View>(id))

    /** The texts the user sees under [root], in layout order. */
    fun texts(root: View = activity.window.decorView): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    override fun close() {
        controller?.pause()?.stop()?.destroy()
        StandIn.stop()
        HttpsURLConnection.setDefaultSSLSocketFactory(sockets)
        if (trustStore == null) System.clearProperty("javax.net.ssl.trustStore") else System.setProperty("javax.net.ssl.trustStore", trustStore)
        System.clearProperty("javax.net.ssl.trustStoreType")
        System.clearProperty("javax.net.ssl.trustStorePassword")
        trustFile.delete()
    }
}
