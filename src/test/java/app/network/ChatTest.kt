package app.network

import android.app.Application
import android.os.Looper
import app.chat.message.MessageResource
import app.chat.model.Message
import app.chat.model.MessageStatus
import app.config.AppConfig
import app.model.enums.ContentType
import app.testing.StandIn
import com.quavitro.conversation.sdk.QuaviTroManager
import com.quavitro.conversation.sdk.enums.GDPREnabledOption
import com.quavitro.conversation.sdk.enums.GDPROption
import com.quavitro.conversation.sdk.enums.JWTOption
import com.quavitro.conversation.sdk.listener.ActivateListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID

// These tests drive the app's classes directly, without the app's start (AppStartTest covers it): a plain Application hosts them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatTest {

    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        StandIn.stop()
        Locale.setDefault(locale)
    }

    /** Runs a chat call off the main thread while the main looper hands Apollo's answers back to it. */
    private fun <T> call(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun aRegisteredVisitorSendsAMessageAndReadsTheAgentsReply() {
        Locale.setDefault(Locale("es", "ES"))
        val backend = StandIn.start()
        val application = RuntimeEnvironment.getApplication()
        val activated = CompletableDeferred<Boolean>()
        // As RegisterOnQuaviTroUseCase does it; the app signs the visitor's JWT with a key of its own,
        // which the chat server does not check, so any 256-bit secret stands in for it here.
        val secret = Base64.getEncoder().encodeToString(ByteArray(32) { it.toByte() })
        assertTrue(QuaviTroManager.registerApplicationId(application,
            AppConfig.clientIdsByTarget[AppConfig.target]!!))
        QuaviTroManager.activate(JWTOption.Secret(secret), "ana.garcia@example.com",
            GDPROption.Enabled(GDPREnabledOption.LegalUrl(URL(backend.url() + "/web/es/app/chat-info"))),
            UUID.randomUUID(), object : ActivateListener {
                override fun onActivateSuccess(hasRegisteredVisitorId: Boolean) { activated.complete(hasRegisteredVisitorId) }
                override fun onActivateFailure(throwable: Throwable) { activated.completeExceptionally(throwable) }
            })
        assertTrue(call { activated.await() })
        assertEquals(listOf(QuaviTroManager.visitorVuid), backend.chat.visitorIds())

        assertNull(call { GraphQLClient.sendGDPRConsent(true) })
        val sent = call {
            GraphQLClient.sendMessage(Message("", ContentType.Text, "Hola, ¿abrís el domingo?", Date(),
                MessageResource.Author("", ""), MessageStatus.SENDING, ArrayList()))
        }!!
        assertEquals(MessageStatus.SENT, sent.status)

        backend.chat.reply(QuaviTroManager.visitorVuid, "Sí, de 9 a 21 h.")
        val messages = call { GraphQLClient.getMessages() }!!
        assertEquals(listOf("Hola, ¿abrís el domingo?", "Sí, de 9 a 21 h."), messages.map { it.content })
        assertEquals("agent-1", messages[1].author.id)
    }
}
