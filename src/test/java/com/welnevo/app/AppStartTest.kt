package com.welnevo.app

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.backend.BackendStandIn
import app.testing.StandIn
import com.welnevo.app.presentation.MasterActivity
import com.welnevo.app.presentation.splash.SplashFragment
import com.welnevo.welnevo.R
import javax.net.ssl.HttpsURLConnection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.google.firebase.FirebaseApp
import com.facebook.FacebookSdk
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Opens the app from its start: the manifest's WelnevoApplication, injected through AppComponent, then MasterActivity. */
/**
 * The app as the device starts it: before Application.onCreate the platform runs the manifest's
 * FirebaseInitProvider and FacebookInitProvider (merged from the libraries), which Robolectric does
 * not install; this subclass does those steps and leaves the rest of the start to WelnevoApplication.
 */
class DeviceStartedApplication : WelnevoApplication() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        FacebookSdk.sdkInitialize(this)
        super.onCreate()
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = DeviceStartedApplication::class)
class AppStartTest {
    private lateinit var standIn: BackendStandIn

    private val sockets = HttpsURLConnection.getDefaultSSLSocketFactory()

    // The application is created lazily, on first use, so its hosts are already the stand-in's. Over
    // HTTPS, as the sign-in library opens only https addresses; the device trusts the stand-in's certificate.
    @Before fun startStandIn() {
        standIn = StandIn.start(https = true)
        HttpsURLConnection.setDefaultSSLSocketFactory(standIn.clientSslContext().socketFactory)
    }

    @After fun stopStandIn() {
        StandIn.stop()
        HttpsURLConnection.setDefaultSSLSocketFactory(sockets)
    }

    @Test
    fun `a new install starts on the splash, loads its start data and goes on to the onboarding`() {
        val application = RuntimeEnvironment.getApplication() as WelnevoApplication
        assertNotNull(application.logger)
        Robolectric.buildActivity(MasterActivity::class.java).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
            assertEquals(R.id.startDest, host.navController.currentDestination?.id)
            // The splash checks the version, then loads the start data (the sign-in discovery among it) from the stand-in.
            val splash = host.childFragmentManager.fragments[0] as SplashFragment
            val deadline = System.currentTimeMillis() + 30_000
            while (splash.viewModel.startDataLoaded.value != true && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(true, splash.viewModel.startDataLoaded.value)
            // A new install goes on to the onboarding (choose Spain or Portugal).
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.onboardingDest, host.navController.currentDestination?.id)
        }
    }
}
