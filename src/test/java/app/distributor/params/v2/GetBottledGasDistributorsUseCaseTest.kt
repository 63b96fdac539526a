/*
 * Runs GetBottledGasDistributorsUseCase against the StandIn server for two postal codes. It checks
 * which distributors come back and that the order state records the postal code. It then stops the
 * server to show that an earlier answer is still served.
 */
package app.distributor.params.v2

import android.app.Application
import app.chat.master.ContextFileStorage
import app.chat.master.MasterDataTextSource
import app.logging.DebugLogger
import app.masterdata.cache.InMemoryBitmapCache
import app.order.state.OrderStateImpl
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

// These tests drive the app's classes directly, without the app's start (AppStartTest covers it): a plain Application hosts them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetBottledGasDistributorsUseCaseTest {

    @After
    fun tearDown() = StandIn.stop()

    @Test
    fun aPostalCodeFindsTheBottledGasDistributorsServingItAndTheOrderKeepsThem() = runBlocking {
        val backend = StandIn.start()
        val context = RuntimeEnvironment.getApplication()
        val order = OrderStateImpl()
        val useCase = GetBottledGasDistributorsUseCase(StandIn.client(), StandIn.resolver(),
            MasterDataTextSource(ContextFileStorage(context), DebugLogger(), "masterdata", InMemoryBitmapCache()), order)
        // A local helper, so each lookup is one call. The country and product code stay fixed and
        // only the postal code changes; a missing list fails through the !! operators.
        suspend fun names(postalCode: String) = useCase.run(BottledGasDistributorsInputParams("ES", postalCode, "B125"))
            .data().data!!.distributorList!!.map { it.name }

        // A heating-oil-only distributor of the same postal code is not offered.
        assertEquals(listOf("Distribuciones Gas Madrid Centro"), names("28013"))
        assertEquals(listOf("Gas Henares"), names("28801"))
        // The order holds the postal code of the latest lookup, not the first one.
        assertEquals("28801", order.zipCode)

        backend.stop()
        // 28013 is still answered with the server stopped, so this result comes from what was kept
        // after the first lookup.
        assertEquals(listOf("Distribuciones Gas Madrid Centro"), names("28013"))
    }
}
