/*
 * Covers the session on the device and on the server. One test signs in on the StandIn server and
 * confirms the profile call succeeds. It then fills the local stores, logs out through
 * SessionClearer and checks that the local user and cached businesses are gone and that the server
 * now refuses the profile. Two more tests check AuthManager alone: reading the session token out
 * of a base64url refresh token, and keeping the stored refresh token when a reply carries none.
 */
package app.domain.usecases.authentication

import android.app.Application
import android.net.Uri
import android.os.Looper
import app.auth.AuthManager
import app.bills2.BillsCacheImpl
import app.cards.CardsCacheImpl
import app.consent.cache.InMemoryConsentCache
import app.expenses2.ExpensesStoreImpl
import app.livedata.event.Result
import app.logging.DebugLogger
import app.persistence.FileStatePersistence
import app.persistence.ProximityStore
import app.poi.state.CachedPromotionsStore
import app.registration2.SessionStoreImpl
import app.testing.StandIn
import app.testing.data
import app.testing.error
import com.google.gson.Gson
import com.welnevo.app.domain.entities.authentication.User
import com.welnevo.app.domain.entities.bills.BusinessesResponse
import java.util.Base64
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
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

// These tests drive the app's classes directly, without the app's start (AppStartTest covers it): a plain Application hosts them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTest {

    @After
    fun tearDown() = StandIn.stop()

    @Test
    fun aSignedInSessionIsRecognisedAndLoggingOutForgetsItOnDeviceAndServer() = runBlocking {
        val backend = StandIn.start()
        StandIn.signIn(backend, "ana.garcia@example.com", "Secret-123")
        val context = RuntimeEnvironment.getApplication()
        val client = StandIn.client()
        val store = SessionStoreImpl(ProximityStore(DebugLogger(), context),
            FileStatePersistence(DebugLogger(), context, "session", "request_code"))
        val profile = UserProfileUseCase(client, StandIn.resolver(), store)
        // Runs on the client that StandIn.signIn just signed in; the call after logout reuses this
        // same use case and client.
        assertTrue(profile.run(Unit).data().success)

        // A user and a businesses entry are stored first, so the nulls asserted after logout show
        // that logout cleared them.
        store.setUser(Gson().fromJson("""{"uid":"ana.garcia@example.com"}""", User::class.java))
        val bills = BillsCacheImpl()
        bills.setBusinesses(Gson().fromJson("{}", BusinessesResponse::class.java))
        var loggedOut: Result<Unit>? = null
        SessionClearer(client, store, CardsCacheImpl(), ExpensesStoreImpl(),
            CachedPromotionsStore(FileStatePersistence(DebugLogger(), context, "promos", "user")),
            InMemoryConsentCache(), bills).logout { loggedOut = it }
        // Drains the main looper before the checks, so any work the logout posted there, including
        // the callback that sets loggedOut, has run.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(loggedOut is Result.Success)
        assertNull(store.getUser())
        assertNull(bills.getBusinesses())
        // The same profile call now fails with Unauthorized, so the logout also ended the session
        // on the server, not just on the device.
        assertEquals("Unauthorized", profile.run(Unit).error().message)
    }

    @Test
    fun theSessionTokenIsReadFromARefreshTokenInBase64url() {
        // A JWT's segments are base64url without padding; this payload's encoding holds a '_'.
        val url = Base64.getUrlEncoder().withoutPadding()
        val payload = url.encodeToString(
            "{\"sub\":\"begonasanchez@example.com\",\"name\":\"Begoña Sánchez\",\"SessionToken\":\"st-4f1c\"}".toByteArray())
        // Joined with dots in the header.payload.signature layout of a JWT; getSessionToken has to
        // pick out the middle segment and decode it as base64url to reach SessionToken.
        val refreshToken = url.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".toByteArray()) + "." + payload + ".c2ln"
        assertEquals("st-4f1c", AuthManager().getSessionToken(refreshToken))
    }

    @Test
    fun theStoredRefreshTokenIsKeptWhenARefreshReplyCarriesNone() {
        val config = AuthorizationServiceConfiguration(Uri.parse("https://login.example.com/auth"), Uri.parse("https://login.example.com/token"))
        // A refresh-grant request is built only because TokenResponse.Builder takes the request
        // that the response answers.
        val request = TokenRequest.Builder(config, "app").setGrantType("refresh_token").setRefreshToken("r1").build()
        val auth = AuthManager()
        // The first reply sets both tokens, so r1 becomes the stored refresh token.
        auth.update(TokenResponse.Builder(request).setAccessToken("a1").setRefreshToken("r1").build(), null)
        // The second reply has a new access token and no refresh token; AuthManager must keep r1
        // rather than clear it.
        auth.update(TokenResponse.Builder(request).setAccessToken("a2").build(), null)
        assertEquals("r1", auth.getRefreshToken())
    }
}
