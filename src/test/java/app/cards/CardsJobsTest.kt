package app.cards

import androidx.navigation.fragment.NavHostFragment
import app.testing.AppDriver
import com.welnevo.app.DeviceStartedApplication
import com.welnevo.app.presentation.cards.CardsFragment
import com.welnevo.welnevo.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The loyalty-card jobs, from the app's start through its own screens to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = DeviceStartedApplication::class)
class CardsJobsTest {
    @Test
    fun `logged out, the cards tab offers to log in`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            val cards = app.cardsTab()
            assertTrue(app.until { "Iniciar sesión" in app.texts(cards.requireView()) })
        }
    }
}

/** From the landing screen, the cards button opens the main tabs on the cards tab. */
private fun AppDriver.cardsTab(): CardsFragment {
    click(screen.requireView(), R.id.cardsButton)
    check(untilAt(R.id.mainDest)) { "no main tabs: at ${nav.currentDestination}" }
    val tabs = screen.childFragmentManager.findFragmentById(R.id.universeHostFragment) as NavHostFragment
    check(until { tabs.childFragmentManager.primaryNavigationFragment is CardsFragment }) { "no cards tab: at ${tabs.navController.currentDestination}" }
    return tabs.childFragmentManager.primaryNavigationFragment as CardsFragment
}
