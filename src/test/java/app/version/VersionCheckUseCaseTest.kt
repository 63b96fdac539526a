/*
 * Checks VersionCheckUseCase's verdict for different installed version names against the
 * BackendStandIn that StandIn starts, with no app start around it. infoOf sets the package's
 * versionName, clears ApiConfig.current, runs the use case on an IO coroutine and pumps the main
 * looper until the answer is complete or 20 seconds have passed. tearDown stops StandIn and clears
 * ApiConfig.current again, so the next test starts from the original hosts and a fresh endpoint.
 */
package app.version

import android.app.Application
import android.os.Looper
import app.api.client.ApiConfig
import app.testing.StandIn
import app.testing.data
import com.welnevo.app.domain.entities.msl.VersionCheckingInformation
import com.welnevo.app.domain.entities.msl.VersionStatus
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// These tests drive the app's classes directly, without the app's start (AppStartTest covers it): a plain Application hosts them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VersionCheckUseCaseTest {

    @After
    fun tearDown() {
        // Puts back every host that StandIn.start changed and stops the backend StandIn last
        // started; each test calls start, so each test needs this.
        StandIn.stop()
        ApiConfig.current = null
    }

    private fun statusOf(versionName: String): VersionStatus = infoOf(versionName).versionStatus

    @OptIn(DelicateCoroutinesApi::class)
    private fun infoOf(versionName: String): VersionCheckingInformation {
        val app = RuntimeEnvironment.getApplication()
        // Overwrites the versionName that Robolectric's package manager reports for the app's own
        // package; each call replaces the previous value.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = versionName
        // The version check keeps the endpoint it first built, so clearing it here makes each call
        // build it again from the current hosts.
        ApiConfig.current = null
        val useCase = VersionCheckUseCase(app, StandIn.resolver())
        // The call runs off the test thread because this thread has to keep idling the main
        // looper, which carries the answer back.
        val answer = GlobalScope.async(Dispatchers.IO) { useCase.run(Unit) }
        // The task's answer comes back through the main looper.
        val deadline = System.currentTimeMillis() + 20_000
        // If 20 seconds pass first, the await below still blocks until the answer arrives.
        while (!answer.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // data() throws an AssertionError, naming the result, when the use case answers with
        // anything but a Success.
        return runBlocking { answer.await() }.data()
    }

    @Test
    fun theSplashGateFollowsTheServersRuleForTheInstalledVersion() {
        val backend = StandIn.start()
        val required = infoOf("1.9.0")
        assertEquals(VersionStatus.UPDATE_REQUIRED, required.versionStatus)
        // The store link and the message reach the dialog each in its own field.
        assertEquals("https://play.google.com/store/apps/details?id=com.welnevo.welnevo", required.storeUrl)
        assertNotEquals(required.storeUrl, required.message)
        // Under the backend's starting rule, 1.9.0, 2.3.1, 2.5.0 and 2.6.0 each land in a
        // different status.
        assertEquals(VersionStatus.BLOCKED, statusOf("2.3.1"))
        assertEquals(VersionStatus.UPDATE_AVAILABLE, statusOf("2.5.0"))
        assertEquals(VersionStatus.NONE, statusOf("2.6.0"))
        // With this rule, 2.6.0 goes from NONE to APP_DISCONTINUED.
        backend.account.setVersionRule("2.0.0", "2.6.0", true)
        assertEquals(VersionStatus.APP_DISCONTINUED, statusOf("2.6.0"))
    }

    @Test
    fun anUnreachableServiceLetsTheAppStartAsIfNoRuleApplied() {
        // The settings keep pointing at a stand-in that no longer answers.
        StandIn.start().stop()
        // The chained stop is BackendStandIn's own and not StandIn.stop, so the hosts keep
        // pointing at a server that no longer answers, and the check gives UNDEFINED.
        assertEquals(VersionStatus.UNDEFINED, statusOf("1.0.0"))
    }
}
