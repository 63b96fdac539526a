package app.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.app.AlertDialog
import android.app.NotificationManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.conversation.adapter.MessageAdapter
import app.messages.MessageStore
import app.resolve.model.Key
import app.testing.AppDriver
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.quavitro.conversation.sdk.QuaviTroConversationManager
import com.quavitro.conversation.sdk.QuaviTroManager
import com.quavitro.conversation.sdk.ui.activities.ConversationActivity
import com.welnevo.app.DeviceStartedApplication
import com.welnevo.app.notifications.WelnevoFirebaseMessagingService
import com.welnevo.app.presentation.customer_care.CustomerCareFragment
import com.welnevo.welnevo.R
import mmm.push.FirebaseTokenListener
import mmm.push.MmmClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/** The chat with an agent, from the customer care tab through the app's chat screens to the stand-in's chat service. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = DeviceStartedApplication::class)
class ChatJobsTest {
    @Suppress("UNCHECKED_CAST")
    private val appIds = AppConfig.appIdsByTarget as MutableMap<Key, String>
    private val placeholder = appIds.getValue(AppConfig.target)

    @After
    fun restoreSettings() {
        appIds[AppConfig.target] = placeholder
    }

    @Test
    fun `from customer care a visitor agrees to the chat's terms, writes to an agent and reads the answer`() {
        AppDriver().use { app ->
            openChat(app).use { chat ->
                val screen = chat.get().window.decorView
                // An empty message can't be sent: the send button is dimmed and takes no taps.
                assertFalse(screen.findViewById<View>(R.id.quavitro_conversation_send_button).isClickable)
                screen.findViewById<EditText>(R.id.quavitro_conversation_compose_edittext).setText("Hola, ¿abrís el domingo?")
                app.click(screen, R.id.quavitro_conversation_send_button)
                assertTrue(app.until { "Hola, ¿abrís el domingo?" in app.texts(screen) && "Enviando…" !in app.texts(screen) })
                val vuid = app.standIn.chat.visitorIds().single()
                assertEquals("Hola, ¿abrís el domingo?", app.standIn.chat.messages(vuid).first().get("content").asString)
                // The agent's answer comes as a push, which Firebase (played here) hands to the app's messaging service.
                val push = app.standIn.chat.pushes.single()
                assertEquals("fcm-token-1", push.get("to").asString)
                deliver(push)
                assertTrue(app.until { "Sí, abrimos todos los días de 9 a 21 h." in app.texts(screen) })
            }
        }
    }

    @Test
    fun `a photo taken from the chat is uploaded and sent to the agent, one above 10 MB is refused`() {
        AppDriver().use { app ->
            openChat(app).use { chat ->
                val screen = chat.get().window.decorView
                val vuid = app.standIn.chat.visitorIds().single()
                takePhoto(app, chat.get(), 64)
                assertTrue(app.until { app.standIn.chat.messages(vuid).isNotEmpty() })
                val image = app.standIn.chat.messages(vuid).single().getAsJsonArray("attachments").single().asJsonObject
                assertEquals("image/jpeg", image.get("mimeType").asString)
                assertTrue(app.until { screen.findViewById<View>(R.id.quavitro_conversation_item_visitor_image)?.isShown == true })

                takePhoto(app, chat.get(), 11_000)
                assertTrue(app.until { "Se pueden enviar archivos de hasta 10 MB." in app.texts((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView) })
                assertEquals(1, app.standIn.chat.messages(vuid).size)
            }
        }
    }

    @Test
    fun `the agent's answers while the chat is closed are counted on its notification, which opens the chat and clears them`() {
        AppDriver().use { app ->
            val vuid = openChat(app).use { app.standIn.chat.visitorIds().single() }
            // The visitor has left the chat; the agent writes twice, each answer a push.
            for (answer in listOf("Le atiende Marta.", "¿Sigue ahí?")) {
                app.standIn.chat.reply(vuid, answer)
                deliver(app.standIn.chat.pushes.last())
            }
            val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            val notification = notifications.allNotifications.single()
            assertEquals(2, notification.number)
            assertEquals(2, QuaviTroConversationManager.unreadMessages())
            // Tapping the notification opens the chat, which shows the answers and reports the touch.
            Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().use { chat ->
                assertTrue(app.until { "¿Sigue ahí?" in app.texts(chat.get().window.decorView) })
                assertEquals(0, QuaviTroConversationManager.unreadMessages())
                assertTrue(notifications.allNotifications.isEmpty())
                assertTrue(app.until { app.standIn.chat.events(vuid).any { it.has("sdkNotificationTouchedInput") } })
            }
        }
    }

    /**
     * Firebase hands the app its token (Robolectric has no Play services to ask for one), so the app
     * registers the visitor on the chat service; customer care's chat card opens the chat, whose
     * privacy question the visitor accepts.
     */
    private fun openChat(app: AppDriver): ActivityController<ConversationActivity> {
        MmmClient.instance = null // a new process: no push listeners left from an earlier test's activities
        app.open().throughOnboarding()
        // The app's targeting rule on the chat service, which the published settings leave as a placeholder.
        appIds[AppConfig.target] = "5f0c6a52-8c1e-4a47-9b0e-2d7c1f4e9a31"
        FirebaseTokenListener(MmmClient.getInstance()).onComplete(Tasks.forResult(object : InstanceIdResult {
            override fun getId() = "installation-1"
            override fun getToken() = "fcm-token-1"
        }))
        assertTrue(app.until { QuaviTroManager.isApplicationEnabled() })
        app.click(app.screen.requireView(), R.id.callButton)
        assertTrue(app.untilAt(R.id.mainDest))
        val care = app.screen.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<CustomerCareFragment>().single()
        app.click(care.requireView(), R.id.helpCenterItem)
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(app.activity).nextStartedActivity).setup()
        val screen = chat.get().window.decorView
        assertTrue(app.until { "Estoy de acuerdo" in app.texts(screen) })
        val shown = MessageStore.messages
        app.click(screen, R.id.quavitro_conversation_item_operator_question_positive)
        // Once the consent is stored the conversation is fetched again, and the list shows the fetched one.
        val list = screen.findViewById<RecyclerView>(R.id.quavitro_conversation_recycler_view)
        assertTrue(app.until { MessageStore.messages !== shown && (list.adapter as MessageAdapter).messages === MessageStore.messages })
        assertTrue(app.until { "Gracias. ¿En qué podemos ayudarte?" in app.texts(screen) })
        return chat
    }

    /** Firebase (played here) hands a chat service's push to the app's messaging service. */
    private fun deliver(push: JsonObject) = Robolectric.buildService(WelnevoFirebaseMessagingService::class.java).create().get().onMessageReceived(
        RemoteMessage.Builder(push.get("to").asString).setData(push.getAsJsonObject("data").entrySet().associate { it.key to it.value.asString }).build())

    /** The visitor picks the camera; the device's camera app writes a [kilobytes] photo to the file the chat hands it. */
    private fun takePhoto(app: AppDriver, chat: ConversationActivity, kilobytes: Int) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(chat.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" } })
        app.click(chat.window.decorView, R.id.quavitro_conversation_compose_action_image)
        app.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        val capture = shadowOf(chat).nextStartedActivityForResult
        assertEquals(chat.photoUri, capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT))
        chat.photoFile!!.outputStream().use { out ->
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out)
            out.write(ByteArray(kilobytes * 1024))
        }
        shadowOf(chat).receiveResult(capture.intent, Activity.RESULT_OK, null)
        app.idle()
    }
}
