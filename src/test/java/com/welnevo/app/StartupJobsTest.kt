/*
 * Drives the whole app through AppDriver, from the first start through onboarding, the drawer,
 * settings and privacy screens, against the backend StandIn, and asserts where navigation lands
 * and what the screens show. Each test opens its own AppDriver inside use, so it is closed when
 * the test ends, even on failure. Backend changes made through standIn.account (version rules,
 * master data) take effect only at the next open or reopen. untilAt and until poll and return a
 * Boolean, so the tests wrap them in assertTrue or check.
 */
package com.welnevo.app

import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.analytics.FacebookTracker
import app.analytics.FirebaseTracker
import app.testing.AppDriver
import app.testing.fromDrawer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnevo.app.presentation.MasterActivity
import com.welnevo.app.presentation.main.MainFragment
import com.welnevo.app.presentation.privacy_terms.PrivacyTermsFragment
import com.welnevo.app.presentation.splash.SplashFragment
import com.welnevo.welnevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.net.HttpURLConnection
import java.net.URL

/** The startup jobs, from the app's start through its own screens to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = DeviceStartedApplication::class)
class StartupJobsTest {
    @Test
    fun `a new install chooses Portugal, accepts the terms and reaches the main tabs from the landing screen`() {
        AppDriver().use { app ->
            app.open().throughOnboarding(R.id.portugalBt)
            // The Portugal button stores "PT" in the preferences that countryCode reads.
            assertEquals("PT", countryCode())
            assertTrue(app.homeTabShows("Descubre Welnevo Casa"))
            val tabs = app.screen.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            // The landing screen's home button has to select the home tab of the bottom
            // navigation.
            assertEquals(R.id.homeDest, tabs.selectedItemId)
        }
    }

    @Test
    fun `the legal terms and the privacy policy are accepted once, and the next start goes straight to the landing screen`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            // startupDest after a reopen shows that neither the onboarding nor the privacy policy
            // was asked for again.
            app.reopen()
            assertTrue(app.untilAt(R.id.startupDest))
        }
    }

    @Test
    fun `a new privacy policy version is asked for at the next start, and accepted leads to the landing screen`() {
        AppDriver().use { app ->
            app.newPrivacyPolicyVersion()
            // The policy page, in the device's language, answers.
            val web = shadowOf((app.screen as PrivacyTermsFragment).webView!!)
            // lastLoadedUrl stays null until the WebView is asked to load something, so the test
            // polls for it.
            assertTrue(app.until { web.lastLoadedUrl != null })
            // Opens a real connection to the loaded address, so the page itself must be served,
            // not only named.
            assertEquals(200, (URL(web.lastLoadedUrl).openConnection() as HttpURLConnection).responseCode)
            app.acceptPrivacyPolicy()
            assertTrue(app.untilAt(R.id.startupDest))
        }
    }

    @Test
    fun `a new privacy policy version's settings, saved, lead to the landing screen`() {
        AppDriver().use { app ->
            app.click((app.newPrivacyPolicyVersion().screen as PrivacyTermsFragment).settingsButton!!)
            assertTrue(app.untilAt(R.id.privacySettingsDest))
            app.click(app.screen.requireView(), R.id.saveChangesButton)
            assertTrue(app.untilAt(R.id.startupDest))
        }
    }

    @Test
    fun `a version below the required one stops at the splash with the update dialog`() {
        AppDriver().use { app ->
            app.standIn.account.setVersionRule("2.7.0", "2.7.0", false)
            app.open()
            val splash = app.screen as SplashFragment
            // The dialog is added asynchronously, so the test polls for its tag before casting.
            assertTrue(app.until { splash.parentFragmentManager.findFragmentByTag("versionStatus") != null })
            val dialog = splash.parentFragmentManager.findFragmentByTag("versionStatus") as DialogFragment
            val texts = app.texts(dialog.requireView())
            assertTrue(texts.toString(), splash.getString(R.string.update_necessary) in texts)
            assertTrue(texts.toString(), splash.getString(R.string.new_mandatory_version) in texts)
            // With the secondary button gone, the dialog's only way out is the store button.
            assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.secondaryButton).visibility)
            // The app goes no further: no start data, still on the splash.
            assertNull(splash.viewModel.startDataLoaded.value)
            assertEquals(R.id.startDest, app.destination)
            // Its button opens the store page the backend names.
            app.click(dialog.requireView(), R.id.mainButton)
            // nextStartedActivity returns the intent the button started, and each call consumes
            // it.
            assertEquals("https://play.google.com/store/apps/details?id=com.welnevo.welnevo", shadowOf(app.activity).nextStartedActivity?.data?.toString())
        }
    }

    @Test
    fun `a blocked, then a discontinued version stops at the splash and says so`() {
        AppDriver().use { app ->
            app.standIn.account.blockVersion("2.6.0")
            app.open()
            // The texts compared are the app's Spanish texts.
            assertTrue(app.versionDialogShows("Esta versión de la aplicación está bloqueada"))
            // The new rule applies only at reopen, because the running app already made its check.
            app.standIn.account.setVersionRule("2.0.0", "2.6.0", true)
            app.reopen()
            assertTrue(app.versionDialogShows("Esta versión de la aplicación ya no está disponible"))
        }
    }

    @Test
    fun `the country changes to Portugal from the settings and the home tab follows it`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            app.fromDrawer(R.id.settingsMenuButton, R.id.settingsDest)
            // The message lists every text the activity shows, so a failure shows which screen was
            // reached instead.
            assertTrue(app.texts().toString(), "Portugal" in app.texts(app.screen.requireView()))
            app.click(app.screen.requireView(), R.id.portugalContainer)
            // The country is saved asynchronously after the tap, hence the polling.
            assertTrue(app.until { countryCode() == "PT" })
            // Back from settings must land on the landing screen, where the home tab then follows
            // the new country.
            app.activity.onBackPressed()
            assertTrue(app.untilAt(R.id.startupDest))
            assertTrue(app.homeTabShows("Descubre Welnevo Casa"))
        }
    }

    @Test
    fun `English picked on the language screen from the settings turns the app's texts to English`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            app.fromDrawer(R.id.settingsMenuButton, R.id.settingsDest)
            // The Spanish label before the switch, to compare with the English one after it.
            assertTrue(app.texts().toString(), "Cambiar país" in app.texts(app.screen.requireView()))
            // The settings' info text links to the language screen.
            val info = app.screen.requireView().findViewById<TextView>(R.id.languageSelectorLabel)
            (info.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single().onClick(info)
            assertTrue(app.untilAt(R.id.languageDest))
            app.click(app.screen.requireView(), R.id.englishContainer)
            app.click(app.screen.requireView(), R.id.confirmButton)
            // The screen settles (no endless rebinding) and the activity comes back in English.
            assertTrue(app.untilAt(R.id.settingsDest))
            assertTrue(app.texts().toString(), "Change country" in app.texts(app.screen.requireView()))
        }
    }

    @Test
    fun `rejecting analytics and Facebook in the privacy settings is kept across starts`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            app.fromDrawer(R.id.privacySettingsMenuButton, R.id.privacySettingsDest)
            // Accepting the privacy policy accepted both.
            assertTrue(app.until { app.switch(R.id.facebookToggleItem).isChecked && app.switch(R.id.googleToggleItem).isChecked })
            app.click(app.screen.requireView(), R.id.rejectAllButton)
            app.click(app.screen.requireView(), R.id.saveChangesButton)
            assertTrue(app.untilAt(R.id.startupDest))
            app.reopen()
            assertTrue(app.untilAt(R.id.startupDest))
            // MasterActivity's view model supplies the navigation passed in before the next drawer
            // tap.
            app.afterDoubleTapWindow(MasterActivity.getMasterViewModel(app.activity).navigation)
            app.fromDrawer(R.id.privacySettingsMenuButton, R.id.privacySettingsDest)
            app.idle()
            assertFalse(app.switch(R.id.facebookToggleItem).isChecked)
            assertFalse(app.switch(R.id.googleToggleItem).isChecked)
            // What the app's analytics reads before it logs anything.
            assertFalse(FirebaseTracker.loggingEnabled)
            assertFalse(FacebookTracker.loggingEnabled)
        }
    }

    /**
     * Null when no country has been saved yet.
     */
    private fun countryCode() =
        RuntimeEnvironment.getApplication().getSharedPreferences("MMMSavedPreferences", Context.MODE_PRIVATE).getString("countryCode", null)

    /** After the onboarding, the backend raises the privacy policy's version: the next start asks for it again. */
    private fun AppDriver.newPrivacyPolicyVersion(): AppDriver {
        open().throughOnboarding()
        // Raises cnf_version_cookies to "4" in all three languages, whichever one the app reads.
        for (language in listOf("es", "pt", "en")) standIn.account.setMasterDataValue("cnf_version_cookies", language, "4")
        reopen()
        // Throws with the destination actually reached, so a failure shows where the start went
        // instead.
        check(untilAt(R.id.privacyTermsDest)) { "no privacy policy: at ${nav.currentDestination}" }
        afterDoubleTapWindow((screen as PrivacyTermsFragment).routing)
        return this
    }

    /** The splash's version dialog comes up and shows [text]. */
    private fun AppDriver.versionDialogShows(text: String): Boolean = until {
        (screen.parentFragmentManager.findFragmentByTag("versionStatus") as DialogFragment?)?.view?.let { text in texts(it) } == true
    }

    /**
     * findViewById gives null when the id is missing from the screen, and the isChecked call on it
     * then throws.
     */
    private fun AppDriver.switch(id: Int) = screen.requireView().findViewById<Switch>(id)

    /** From the landing screen's home button to the main tabs, where the home tab shows [text]. */
    private fun AppDriver.homeTabShows(text: String): Boolean {
        click(screen.requireView(), R.id.homeButton)
        check(untilAt(R.id.mainDest)) { "no main tabs: at ${nav.currentDestination}" }
        val main = screen as MainFragment
        return until { text in texts(main.requireView()) }
    }

    @Test
    fun `the main tabs, recreated as on a rotation, still switch to the cards tab`() {
        AppDriver().use { app ->
            app.open().throughOnboarding(R.id.portugalBt)
            assertTrue(app.homeTabShows("Descubre Welnevo Casa"))
            // recreate rebuilds the activity as a configuration change does, so the fragments
            // before it are stale.
            app.activity.recreate()
            app.idle()
            assertTrue(app.untilAt(R.id.mainDest))
            // Read only after untilAt, so this is the recreated MainFragment and not the one from
            // before.
            val main = app.screen as MainFragment
            app.click(main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById(R.id.cardsDest))
            // navController is nullable; until keeps polling while it is null or still on another
            // tab.
            assertTrue(app.until { main.navController?.currentDestination?.id == R.id.cardsDest })
        }
    }
}
