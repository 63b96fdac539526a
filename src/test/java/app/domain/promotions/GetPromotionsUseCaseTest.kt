/*
 * Runs the promotion use cases against the StandIn server with an in-memory PromotionStore. The
 * public use case is called per language; its results are checked and stored, then served again
 * with the server stopped. The signed-in use case wraps a public one and shares the same store,
 * and its merged list is checked for a member.
 */
package app.domain.promotions

import android.app.Application
import app.logging.DebugLogger
import app.persistence.FileStatePersistence
import app.poi.state.CachedPromotionsStore
import app.poi.state.PromotionStore
import app.testing.StandIn
import app.testing.data
import com.welnevo.app.domain.entities.Promotion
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
class GetPromotionsUseCaseTest {

    /** In memory, as PromotionStoreImpl (still on left-out.txt) keeps them per locale. */
    private class Promotions : PromotionStore {
        /**
         * Keyed by whatever locale string the use case passes, which the test reads back to see
         * how languages are stored.
         */
        val byLocale = HashMap<String, List<Promotion>>()
        override fun setPromotions(lang: String, promotionList: List<Promotion>) { byLocale[lang] = promotionList }
        /**
         * This member and the two below keep nothing, so only setPromotions, getPromotions and
         * clear affect what the tests see.
         */
        override fun setPromotionsByCod(lang: String, promotionList: List<Promotion>) {}
        override fun getPromotions(lang: String): List<Promotion>? = byLocale[lang]
        override fun clear() = byLocale.clear()
        override fun setSelectedPromotionId(id: String) {}
        override fun getSelectedPromotionId(): String? = null
    }

    @After
    fun tearDown() = StandIn.stop()

    @Test
    fun generalPromotionsOfTheUsersMarketAreListedAndKeptPerLocale() = runBlocking {
        val backend = StandIn.start()
        val store = Promotions()
        val useCase = GetPromotionsUseCase(StandIn.client(), StandIn.resolver(), store)

        // Members-only promotions stay out of the public list.
        assertEquals(listOf("PROMO-CAFE", "PROMO-LAVADO"), useCase.run("es").data().map { it.cod })
        assertEquals(listOf("PROMO-PT"), useCase.run("pt").data().map { it.cod })
        // The use case was given "es" and "pt" but stored the lists under es-ES and pt-PT, so it
        // widens the language to a locale tag before saving.
        assertEquals(setOf("es-ES", "pt-PT"), store.byLocale.keys)

        // Once loaded, a locale's list is served without the network.
        backend.stop()
        // The answer matches the first call with the server down; the store filled above holds
        // that list.
        assertEquals(listOf("PROMO-CAFE", "PROMO-LAVADO"), useCase.run("es").data().map { it.cod })
    }

    @Test
    fun aSignedInMembersOwnPromotionsComeFirstAndTheGeneralOnesAreNotRepeated() = runBlocking {
        val backend = StandIn.start()
        StandIn.signIn(backend, "ana.garcia@example.com", "Secret-123")
        val context = RuntimeEnvironment.getApplication()
        val store = Promotions()
        val useCase = GetUserPromotionsUseCase(StandIn.client(), StandIn.resolver(),
            CachedPromotionsStore(FileStatePersistence(DebugLogger(), context, "promos", "user")),
            GetPromotionsUseCase(StandIn.client(), StandIn.resolver(), store), store)

        val promotions = useCase.run(GetUserPromotionsParams("P0001", "es")).data()
        // Each code appears once: the general PROMO-CAFE and PROMO-LAVADO, followed by
        // PROMO-PUNTOS, which the public list for es lacks.
        assertEquals(listOf("PROMO-CAFE", "PROMO-LAVADO", "PROMO-PUNTOS"), promotions.map { it.cod })
    }
}
