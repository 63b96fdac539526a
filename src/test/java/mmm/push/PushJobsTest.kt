package mmm.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import android.widget.TextView
import app.testing.AppDriver
import app.testing.logIn
import com.draderen.library.mmm.GeofenceIntentService
import com.google.android.gms.location.Geofence
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.InstanceIdResult
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.welnevo.app.DeviceStartedApplication
import com.welnevo.app.notifications.WelnevoFirebaseMessagingService
import com.welnevo.welnevo.R
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.Region
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Push messages and campaigns, from the app's start through MmmClient to the stand-in's push service and back to the screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = DeviceStartedApplication::class)
class PushJobsTest {
    @Test
    fun `a marketing push shows its notification once, and opening it shows the screen it links to`() {
        AppDriver().use { app ->
            start(app)
            // The linked promotions are a customer's.
            assertTrue(app.logIn())
            assertTrue(app.until { app.activity.findViewById<TextView>(R.id.userName).text.toString() == "Ana García" && app.destination != R.id.loginDest })
            // A campaign published after the app's first inbox poll comes as its push.
            assertTrue(app.until { "9001" in rows("SELECT c_id FROM campaignsinbox") })
            app.standIn.push.publish("ES", "¡Lavado gratis!", "Lava gratis tu coche al repostar hoy.", 2, "", System.currentTimeMillis() / 1000 + 86400)
            val push = app.standIn.push.pushes.getValue("fcm-token-1").single()
            firebase(push)
            val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
            val notifications = shadowOf(manager)
            val shown = notifications.allNotifications.single()
            assertEquals("Lava gratis tu coche al repostar hoy.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            // Firebase may deliver a push twice: the same push within a day shows no second notification.
            manager.cancelAll()
            firebase(push)
            app.idle()
            assertTrue(notifications.allNotifications.isEmpty())
            // Opening the notification brings its intent to the app's activity, which opens the linked screen.
            app.activity.onNewIntent(shadowOf(shown.contentIntent).savedIntent)
            assertTrue("at ${app.nav.currentDestination}", app.untilAt(R.id.yourPromosDest))
            // Opened, the campaign stands in the app's inbox.
            assertTrue(app.until { "Lava gratis tu coche al repostar hoy." in rows("SELECT sm FROM campaignsinbox") })
        }
    }

    @Test
    fun `the app keeps its country's inbox and geofence campaigns, and entering a campaign's zone shows its message`() {
        AppDriver().use { app ->
            start(app, R.id.portugalBt)
            val client = MmmClient.getInstance()
            assertTrue(app.until { rows("SELECT sm FROM campaignsinbox") == listOf("Abasteça este fim de semana e ganhe pontos a dobrar.") })
            assertTrue(app.until { rows("SELECT c_id FROM geofencecampaigns") == listOf("9102") })
            // The device comes near the zone: its location (from Play services, played here) ranks the zones to watch.
            client.onLocationChanged(Location("fused").apply { latitude = 38.7365; longitude = -9.1440 })
            assertTrue(app.until { rows("SELECT ri FROM geofencezones") == listOf("1") })
            // Play services reports the device entering the watched zone "MMM1".
            val zone = Geofence.Builder().setRequestId("MMM1")
                .setCircularRegion(38.7370, -9.1450, 300f).setExpirationDuration(-1L).setTransitionTypes(1).build()
            val bytes = Parcel.obtain().run { (zone as Parcelable).writeToParcel(this, 0); marshall().also { recycle() } }
            Robolectric.buildService(GeofenceIntentService::class.java).create().get().onHandleWork(Intent()
                .putExtra("com.google.android.location.intent.extra.transition", 1)
                .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes)))
            val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            assertTrue(app.until { notifications.allNotifications.any {
                it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == "Passe pelo Posto Lisboa Avenidas." } })
            // Opening it shows the stations' map.
            app.activity.onNewIntent(shadowOf(notifications.allNotifications.single().contentIntent).savedIntent)
            assertTrue(app.until { app.destination == R.id.mainDest &&
                app.screen.view?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.selectedItemId == R.id.mapDest })
        }
    }

    @Test
    fun `a beacon campaign's message shows when the device comes in range of its beacon`() {
        AppDriver().use { app ->
            start(app)
            val client = MmmClient.getInstance()
            val beacon = "f7826da6-4fa2-4e98-8024-bc5b71e0893e/1001/1"
            assertTrue(app.until { beacon in rows("SELECT ib FROM geofencezones") })
            client.onLocationChanged(Location("fused").apply { latitude = 40.4379; longitude = -3.6906 })
            assertTrue(app.until { rows("SELECT ri FROM geofencezones WHERE ib = '$beacon'").single() != "0" })
            // AltBeacon's monitor (played here) reports the device entering the beacon's region, named by the zone's range id.
            val (uuid, major, minor) = beacon.split("/").map { Identifier.parse(it) }
            client.didEnterRegion(Region(rows("SELECT ri FROM geofencezones WHERE ib = '$beacon'").single(), uuid, major, minor))
            val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            assertTrue(app.until { notifications.allNotifications.any {
                it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == "Enseña este mensaje en caja: 2x1 en cafés." } })
        }
    }

    /** A new process's push client; the app's start up to the landing screen; Firebase hands the app its token (Robolectric has no Play services to ask). */
    private fun start(app: AppDriver, country: Int = R.id.spainBt) {
        MmmClient.instance = null
        app.open().throughOnboarding(country)
        FirebaseTokenListener(MmmClient.getInstance()).onComplete(Tasks.forResult(object : InstanceIdResult {
            override fun getId() = "installation-1"
            override fun getToken() = "fcm-token-1"
        }))
        assertTrue(app.until { app.standIn.push.devices.values.any { it.get("token")?.asString == "fcm-token-1" } })
    }

    /** Firebase delivers a data message to the app's messaging service. */
    private fun firebase(data: Map<String, String>) =
        Robolectric.buildService(WelnevoFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("fcm-token-1").setData(data).build())

    /** The first column of a query on the push client's database, as text. */
    private fun rows(sql: String): List<String> =
        MmmClient.DatabaseHelper(RuntimeEnvironment.getApplication()).readableDatabase.use { db ->
            db.rawQuery(sql, null).use { cursor -> List(cursor.count) { cursor.moveToPosition(it); cursor.getString(0) } }
        }
}
