package mmm.push

import android.app.Application
import app.testing.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

// These tests drive the app's classes directly, without the app's start (AppStartTest covers it): a plain Application hosts them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushInboxTest {

    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        StandIn.stop()
        MmmClient.instance = null
        Locale.setDefault(locale)
    }

    @Test
    fun aCheckedInDeviceKeepsTheCampaignsAndGeofencesOfItsCountry() {
        Locale.setDefault(Locale("es", "ES"))
        val backend = StandIn.start()
        val context = RuntimeEnvironment.getApplication()
        MmmClient.init(context, "push-api-key", "Welnevo", "com.welnevo.app.presentation.MasterActivity", 0)
        val client = MmmClient.getInstance()
        // The app in the foreground. Nothing in the tree sets this yet, and an inactive device gets no inbox.
        client.active = true

        assertEquals(0, client.checkin("fcm-token-1", true))
        val device = backend.push.devices[MmmPreferences.getOrCreateMmmIdFromUuid(context)]!!
        assertEquals("fcm-token-1", device.get("token").asString)
        assertEquals("ES", device.get("country").asString)

        assertEquals(0, client.updatePullMessages())
        MmmClient.DatabaseHelper(context).readableDatabase.use { db ->
            db.rawQuery("SELECT ct, sm FROM campaignsinbox", null).use {
                it.moveToFirst()
                assertEquals(1, it.count)
                assertEquals("Puntos dobles", it.getString(0))
                assertEquals("Reposta este fin de semana y consigue puntos dobles.", it.getString(1))
            }
            db.rawQuery("SELECT c_id FROM geofencecampaigns", null).use {
                it.moveToFirst()
                assertEquals(1, it.count)
                assertEquals(9101, it.getInt(0))
            }
        }
    }
}
