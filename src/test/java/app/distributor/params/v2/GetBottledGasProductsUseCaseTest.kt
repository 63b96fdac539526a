/*
 * Runs GetBottledGasProductsUseCase against the StandIn server under a Portuguese default locale,
 * with a session built on file-backed stores. It checks the product codes and that the order state
 * holds the same list. It also checks that the list is still served once the server is stopped.
 */
package app.distributor.params.v2

import android.app.Application
import app.domain.usecases.authentication.SessionHelper
import app.logging.DebugLogger
import app.order.state.OrderStateImpl
import app.persistence.FileStatePersistence
import app.persistence.ProximityStore
import app.registration2.SessionStoreImpl
import app.testing.StandIn
import app.testing.data
import kotlinx.coroutines.runBlocking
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
class GetBottledGasProductsUseCaseTest {

    /**
     * Saved when the test instance is created, so tearDown can put back the JVM-wide default
     * locale that this test changes; otherwise later tests would run under pt-PT.
     */
    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        StandIn.stop()
        Locale.setDefault(locale)
    }

    @Test
    fun theBottledGasProductsOfTheMarketAreListedAndKeptForTheOrder() = runBlocking {
        // Set before the use case is built and run, so every step sees pt-PT as the default.
        Locale.setDefault(Locale("pt", "PT"))
        val backend = StandIn.start()
        val context = RuntimeEnvironment.getApplication()
        val session = SessionHelper(SessionStoreImpl(ProximityStore(DebugLogger(), context),
            FileStatePersistence(DebugLogger(), context, "session", "request_code")))
        val order = OrderStateImpl()
        val useCase = GetBottledGasProductsUseCase(StandIn.client(), StandIn.resolver(), session, order)

        val products = useCase.run(Unit).data().data!!.productList!!
        assertEquals(listOf("P11", "P45", "B13"), products.map { it.code })
        // The use case stores the fetched list on the order state; list equality also requires the
        // same order.
        assertEquals(products, order.products)

        // The order keeps the list: it is offered again without the server.
        backend.stop()
        assertEquals(listOf("P11", "P45", "B13"), useCase.run(Unit).data().data!!.productList!!.map { it.code })
    }
}
