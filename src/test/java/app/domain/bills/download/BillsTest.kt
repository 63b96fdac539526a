package app.domain.bills.download

import android.app.Application
import app.bills.mapping.BillMapper
import app.bills2.BillsCacheImpl
import app.domain.usecases.authentication.SessionHelper
import app.logging.DebugLogger
import app.persistence.FileStatePersistence
import app.persistence.ProximityStore
import app.registration2.SessionStoreImpl
import app.testing.StandIn
import app.testing.data
import app.testing.error
import com.google.gson.Gson
import com.welnevo.app.domain.entities.authentication.UserResponse
import com.welnevo.app.network.SessionExpirationException
import kotlinx.coroutines.runBlocking
import net.rentarex.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.Locale

// These tests drive the app's classes directly, without the app's start (AppStartTest covers it): a plain Application hosts them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillsTest {

    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        StandIn.stop()
        Locale.setDefault(locale)
    }

    private fun billsOf(session: SessionHelper): GetBillsUseCase {
        val client = StandIn.client()
        return GetBillsUseCase(client, StandIn.resolver(), session, BillsCacheImpl(),
            GetBusinessesUseCase(client, StandIn.resolver(), session, BillsCacheImpl()))
    }

    @Test
    fun aSignedInCustomerSeesTheLastYearsBillsOfABusinessAndDownloadsOneAsPdf() = runBlocking {
        Locale.setDefault(Locale("es", "ES"))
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

        val bills = billsOf(session).run(GetBillsInputParams("GAS")).data().billsList!!
        val shown = bills.map { BillMapper(DebugLogger()).map(it)!! }
        assertEquals(listOf("FG-2026-0011", "FG-2026-0009"), shown.map { it.id })
        assertEquals("Gas", shown[0].type)
        assertEquals("01/11/2026", shown[0].paymentDate)
        assertEquals("58,40€", shown[0].amount)

        val duplicate = GetDuplicateUrlUseCase(StandIn.client(), StandIn.resolver())
            .run(GetDuplicateUrlInputParams(shown[0].duplicateId, "Z1", "PRD")).data()
        val folder = File(context.filesDir, "bills")
        val pdf = DownloadFile(StandIn.client(), DebugLogger())
            .run(DownloadFileInputParams("bill.pdf", duplicate.fixedDuplicateUrl!!, folder)).data()
        assertEquals("FG-2026-0011.pdf", pdf.name)
        assertTrue(pdf.readText().startsWith("%PDF"))

        // Signed out, the bills service turns the app away and the screen asks to log in again.
        StandIn.client().clearCookies(null)
        assertTrue(billsOf(session).run(GetBillsInputParams("GAS")).error() is SessionExpirationException)
    }
}
