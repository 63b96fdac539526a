package app.sync

import android.app.Application
import android.os.Looper
import app.testing.StandIn
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// These tests drive the app's classes directly, without the app's start (AppStartTest covers it): a plain Application hosts them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentSyncTest {

    @After
    fun tearDown() {
        StandIn.stop()
        ContentManager.instance = null
    }

    @Test
    fun aSyncDownloadsTheSitesContentOnlyWhenTheServerHasANewerOne() {
        val backend = StandIn.start()
        val results = ArrayList<SyncResult>()
        val manager = ContentManager.getInstance()
        // As WelnevoApplication sets it up, with a listener as MmmClient.start adds one.
        manager.init(RuntimeEnvironment.getApplication(), "welnevo", "welnevo", "1.0", Environment2.LIVE, 0L, false,
            LocaleFallback.LANGUAGE_THEN_COUNTRY, arrayListOf<SyncListener>(object : SyncListener {
                override fun onContentStatus(status: SyncStatus, name: String) {}
                override fun onConfigStatus(status: SyncStatus) {}
                override fun onSiteContentStatus(status: SyncStatus, name: String) {}
                override fun onSyncFinished(result: SyncResult) { results.add(result) }
            }), null, SyncScope.ALL)
        // The manifest the app ships in its assets (lottusse/, not in this tree): Spain in Spanish, with a home item.
        manager.manifest = GlobalConfig.fromBytes(
            """{"versions":[{"version":"1"}],"sites":[{"cc":"ES","lc":"es","sc":["home"]}],"refsite":{"cc":"ES","lc":"es"}}""".toByteArray())
        manager.selectedSite = manager.manifest.refSite
        fun sync(): SyncResult {
            SyncTask(manager).run()
            shadowOf(Looper.getMainLooper()).idle()
            return results.removeAt(0)
        }
        fun firstBannerTitle() = StructuredContent.parse(manager.loadContent(
            manager.getLocalizedKey("home", "ES", "es", Environment2.LIVE), null))
            .json.getArray("banners").getObject(0).getString("title")

        assertEquals(SyncStatus.UPDATED, sync().siteContentStatuses["home"])
        assertEquals("Puntos dobles", firstBannerTitle())
        assertEquals(SyncStatus.NO_UPDATE_NEEDED, sync().siteContentStatuses["home"])

        val home = JsonParser.parseString("""{"banners":[{"title":"Lavado gratis"}]}""") as JsonObject
        // Timestamps are whole seconds: the change must fall in a later second than the first download.
        Thread.sleep(1000)
        backend.content.setContent("es/ES/home", home)
        assertEquals(SyncStatus.UPDATED, sync().siteContentStatuses["home"])
        assertEquals("Lavado gratis", firstBannerTitle())
    }
}
