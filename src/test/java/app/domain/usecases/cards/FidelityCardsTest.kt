/*
 * Checks the loyalty-card request against StandIn's backend, and the filter that feeds the choice
 * of a usual station. FidelityCardsUseCase.run returns a Result, whose data or error the tests
 * read. FidelityCardsFilter turns such a Result into a PresentationResult and hands it to its
 * callback. tearDown stops StandIn after every test, so no backend carries over to the next one.
 */
package app.domain.usecases.cards

import android.app.Application
import app.cards.flow.FidelityCardsFilter
import app.livedata.event.Result
import app.presentation.base.PresentationResult
import app.testing.StandIn
import app.testing.data
import app.testing.error
import com.google.gson.Gson
import com.welnevo.app.domain.entities.cards.FidelityCard
import com.welnevo.app.domain.entities.cards.FidelityCardsResponse
import com.welnevo.app.network.SessionExpirationException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// These tests drive the app's classes directly, without the app's start (AppStartTest covers it): a plain Application hosts them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FidelityCardsTest {

    /**
     * This also runs after the filter-only test, which never starts StandIn, so stop is called
     * there with nothing started.
     */
    @After
    fun tearDown() = StandIn.stop()

    @Test
    fun theSignedInCustomersLoyaltyCardsAreListedAndAStrangerIsTurnedAway() = runBlocking {
        val backend = StandIn.start()
        val useCase = FidelityCardsUseCase(StandIn.client(), StandIn.resolver())
        // Before any sign-in, the request fails with SessionExpirationException rather than
        // returning empty data.
        assertTrue(useCase.run(GetFidelityCardsInputParams("P0001")).error() is SessionExpirationException)

        StandIn.signIn(backend, "ana.garcia@example.com", "Secret-123")
        // The use case and its parameters are the same as in the failed call; the only step
        // between the two calls is signIn.
        val cards = useCase.run(GetFidelityCardsInputParams("P0001")).data().data!!.ptvCards!!
        assertEquals(listOf("7001 **** **** 0011", "7001 **** **** 0022"), cards.map { it.maskedNumber })
        assertEquals(1250.0, cards[0].balance!!, 0.001)
    }

    @Test
    fun aFailedCardRequestReachesTheCallerOfTheUsualStationFilterAsAnError() = runBlocking {
        StandIn.start()
        val failed = FidelityCardsUseCase(StandIn.client(), StandIn.resolver()).run(GetFidelityCardsInputParams("P0001"))
        var outcome: Any? = null
        // The failed Result goes straight into the filter, and the callback gets an Error that
        // carries the same exception type, not a Success.
        FidelityCardsFilter { result: Any? -> outcome = result }.invoke(failed)
        assertTrue((outcome as PresentationResult.Error).error is SessionExpirationException)
    }

    @Test
    fun onlyActiveCardsThatMayHaveAUsualStationAreOfferedToChooseOne() {
        // The four cards differ one field at a time. B differs from A by state, C by its flag "N",
        // and D lacks the flag. Only A is kept, so a card needs state "ALTA" and flag "S", and a
        // missing flag counts as not "S".
        val response = Gson().fromJson("""{"status":200,"data":{"cards":[
            {"id":"A","state":"ALTA","flagEshabitual":"S"},
            {"id":"B","state":"BAJA","flagEshabitual":"S"},
            {"id":"C","state":"ALTA","flagEshabitual":"N"},
            {"id":"D","state":"ALTA"}]}}""", FidelityCardsResponse::class.java)
        var offered: List<FidelityCard>? = null
        FidelityCardsFilter { result: Any? ->
            @Suppress("UNCHECKED_CAST")
            offered = (result as PresentationResult.Success<List<FidelityCard>>).data
        }.invoke(Result.Success(response))
        assertEquals(listOf("A"), offered!!.map { it.id })
    }
}
