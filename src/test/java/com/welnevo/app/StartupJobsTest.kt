package com.welnevo.app

import android.content.Context
import app.testing.AppDriver
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnevo.app.presentation.main.MainFragment
import com.welnevo.welnevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The startup jobs, from the app's start through its own screens to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = DeviceStartedApplication::class)
class StartupJobsTest {
    @Test
    fun `a new install chooses Portugal, accepts the terms and reaches the main tabs from the landing screen`() {
        AppDriver().use { app ->
            app.open().throughOnboarding(R.id.portugalBt)
            val push = RuntimeEnvironment.getApplication().getSharedPreferences("MMMSavedPreferences", Context.MODE_PRIVATE)
            assertEquals("PT", push.getString("countryCode", null))
            app.click(app.screen.requireView(), R.id.homeButton)
            assertTrue(app.untilAt(R.id.mainDest))
            val main = app.screen as MainFragment
            val tabs = main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            assertEquals(R.id.homeDest, tabs.selectedItemId)
            // The home tab offers Portugal's variant of the home service.
            assertTrue(app.until { "Descubre Welnevo Casa" in app.texts(main.requireView()) })
        }
    }

    @Test
    fun `the legal terms and the privacy policy are accepted once, and the next start goes straight to the landing screen`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            app.reopen()
            assertTrue(app.untilAt(R.id.startupDest))
        }
    }
}
