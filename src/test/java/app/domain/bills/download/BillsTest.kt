package app.domain.bills.download

import android.app.Application
import app.bills2.BillsCacheImpl
import app.domain.usecases.authentication.SessionHelper
import app.logging.DebugLogger
import app.persistence.FileStatePersistence
import app.persistence.ProximityStore
import app.registration2.SessionStoreImpl
import app.testing.StandIn
import app.testing.error
import com.google.gson.Gson
import com.welnevo.app.domain.entities.authentication.UserResponse
import com.welnevo.app.network.SessionExpirationException
import kotlinx.coroutines.runBlocking
import net.rentarex.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// These tests drive the app's classes directly, without the app's start (AppStartTest covers it): a plain Application hosts them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillsTest {

    @After
    fun tearDown() {
        StandIn.stop()
    }

    private fun billsOf(session: SessionHelper): GetBillsUseCase {
        val client = StandIn.client()
        return GetBillsUseCase(client, StandIn.resolver(), session, BillsCacheImpl(),
            GetBusinessesUseCase(client, StandIn.resolver(), session, BillsCacheImpl()))
    }

    @Test
    fun aSignedOutSessionIsTurnedAwayByTheBillsService() = runBlocking {
        val backend = StandIn.start()
        StandIn.signIn(backend, "ana.garcia@example.com", "Secret-123")
        val context = RuntimeEnvironment.getApplication()
        val store = SessionStoreImpl(ProximityStore(DebugLogger(), context),
            FileStatePersistence(DebugLogger(), context, "session", "request_code"))
        // The profile the login keeps in the session (GetUserDataUseCase is still on left-out.txt).
        val profile = StandIn.client().execute(Request(StandIn.apiUrl(backend) + "/widgets/fuelco-app/bff/priv/profile", "",
            null, HashMap<String, List<String>>(), Request.Method.GET, false, null))!!.getBodyString()
        store.setUser(Gson().fromJson(profile, UserResponse::class.java).data)
        val session = SessionHelper(store)

        // Signed out, the bills service turns the app away and the screen asks to log in again.
        StandIn.client().clearCookies(null)
        assertTrue(billsOf(session).run(GetBillsInputParams("GAS")).error() is SessionExpirationException)
    }
}
