package app.livedata

import android.app.Application
import app.analytics.TrackingTarget
import app.chat.master.ContextFileStorage
import app.chat.master.DownloadMasterDataParams
import app.chat.master.LoadBitmapParams
import app.chat.master.LoadValueParams
import app.chat.master.MasterDataBitmapSource
import app.chat.master.MasterDataDownloader
import app.chat.master.MasterDataLoader
import app.chat.master.MasterDataTextSource
import app.distributor.params.v2.get
import app.distributor.params.v2.getOrNull
import app.livedata.event.Result
import app.logging.DebugLogger
import app.masterdata.cache.InMemoryBitmapCache
import app.testing.StandIn
import app.testing.data
import app.text.MessageBuilder
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rules of the shared layer that the jobs rest on: Result's branches, MessageBuilder's formatting, the master-data look-ups. */
// These tests drive the app's classes directly, without the app's start: a plain Application hosts them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedLayerTest {
    @Test
    fun `a Result gives its data on success and hands its error on otherwise`() {
        val error = IOException("down")
        var handed: Throwable? = null
        assertEquals("ok", Result.Success("ok").getOrNull { handed = it })
        assertNull(handed)
        assertNull(Result.Error<String>(error).getOrNull { handed = it })
        assertSame(error, handed)
        assertEquals("instead", Result.Error<String>(error).get { "instead" })
        // An error made without a target is the app's.
        assertEquals(TrackingTarget.APP, Result.Error<String>(error).errorType)
    }

    @Test
    fun `amounts are written in the user's locale and card numbers keep their last four digits`() {
        val locale = Locale.getDefault()
        try {
            Locale.setDefault(Locale("es", "ES"))
            assertEquals("1.234,50", MessageBuilder.formatAmount("€", "symbol", "formatter", 2, 2, 1234.5))
            assertEquals("3,14", MessageBuilder.formatAmount("€", "symbol", "formatter", 2, 2, 3.14159))
        } finally {
            Locale.setDefault(locale)
        }
        val number = "1234567812343456"
        assertEquals("**********3456", MessageBuilder.concat("**********", MessageBuilder.substring(number, number.length - 4, "tail")))
    }

    @Test
    fun `master data is looked up by id and language in what was downloaded, images apart`() = runBlocking {
        val backend = StandIn.start()
        val files = ContextFileStorage(RuntimeEnvironment.getApplication())
        val client = StandIn.client()
        MasterDataDownloader(files, DebugLogger(), FOLDER, client, InMemoryBitmapCache(), MasterDataLoader(client, StandIn.resolver()))
            .run(DownloadMasterDataParams("es", true, true, 0)).data()
        val texts = MasterDataTextSource(files, DebugLogger(), FOLDER, InMemoryBitmapCache())
        assertEquals("10000", texts.run(LoadValueParams("cnf_rad_eess", "es")).data())
        // A regional language reads its language's value; a language the app does not offer reads English.
        assertEquals(backend.url() + "/web/pt/app/cookies", texts.run(LoadValueParams("url_acepto_cookies", " PT-br")).data())
        assertEquals(backend.url() + "/web/en/app/cookies", texts.run(LoadValueParams("url_acepto_cookies", "fr")).data())
        // An id that master data lacks reads empty.
        assertEquals("", texts.run(LoadValueParams("no_such_entry", "es")).data())
        // Entries named img_ are kept as images: the one the stand-in serves, 64 x 40.
        val image = MasterDataBitmapSource(files, DebugLogger(), FOLDER, InMemoryBitmapCache()).run(LoadBitmapParams("img_cepsahogar", "es")).data()
        assertEquals(64 to 40, image.width to image.height)
    }

    @After
    fun tearDown() = StandIn.stop()

    private companion object {
        /** The folder the app's master-data factories name. */
        const val FOLDER = "local-master-data"
    }
}
