package app.chat.master

import android.app.Application
import app.testing.StandIn
import app.testing.data
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// These tests drive the app's classes directly, without the app's start (AppStartTest covers it): a plain Application hosts them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MasterDataLoaderTest {

    @After
    fun tearDown() = StandIn.stop()

    @Test
    fun masterDataIsDownloadedInTheAskedLanguageAndNotAgainUntilItChanges() = runBlocking {
        val backend = StandIn.start()
        val loader = MasterDataLoader(StandIn.client(), StandIn.resolver())

        val masterData = loader.run(GetMasterDataParams("es", null)).data().data
        assertEquals(backend.url() + "/web/es/app/chat-info", masterData["url_info_chat"]!!.data["es"])
        assertEquals("10000", masterData["cnf_rad_eess"]!!.data["es"])

        // Nothing changed since now: the server answers 304 and the loader gives an empty MasterData.
        assertTrue(loader.run(GetMasterDataParams("es", System.currentTimeMillis())).data().data.isEmpty())
    }
}
