package app.auth

import android.widget.TextView
import app.testing.AppDriver
import app.testing.logIn
import com.welnevo.app.DeviceStartedApplication
import com.welnevo.welnevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The account jobs, from the app's start through its own screens to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = DeviceStartedApplication::class)
class AccountJobsTest {
    @Test
    fun `a customer logs in through the sign-in page and the side menu greets them by name`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            assertTrue(app.logIn())
            assertTrue(app.until { app.activity.findViewById<TextView>(R.id.userName).text.toString() == "Ana García" })
        }
    }

    @Test
    fun `a wrong password is refused at the sign-in page and the app stays logged out on its login screen`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            assertFalse(app.logIn(password = "Wrong-123"))
            app.idle()
            assertEquals(R.id.loginDest, app.destination)
            assertNotEquals("Ana García", app.activity.findViewById<TextView>(R.id.userName).text.toString())
        }
    }
}
