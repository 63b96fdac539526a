/*
 * Builds one combined cards response for the current user and caches it, or returns the cached
 * response when one exists. With no cache hit, the session's access flags decide what is fetched:
 * fidelity cards (PTV, WelnevoPay and related cards, the first related card's balance taken from
 * its first transaction) and Starresa contracts with their images. For fidelity cards, config
 * values loaded by key are stored in fields that countAssociatedCards reads, so they must be
 * loaded before it runs. A session expiration from either fetch ends the run at once, and an error
 * is returned only when both fetches fail.
 */
package app.domain.usecases.cards

import android.graphics.Bitmap
import app.analytics.TrackingTarget
import app.cards.CardsCache
import app.poi.usecases.LocalizedUseCase
import app.domain.usecases.authentication.SessionHelper
import app.chat.master.LoadBitmapParams
import app.chat.master.LoadValueParams
import app.chat.master.MasterDataBitmapSource
import app.chat.master.MasterDataTextSource
import com.welnevo.app.domain.entities.authentication.Country
import com.welnevo.app.domain.entities.cards.CardsResponse
import com.welnevo.app.domain.entities.cards.FidelityCard
import com.welnevo.app.domain.entities.cards.FidelityCardsResponse
import com.welnevo.app.domain.entities.cards.FidelityCardsResponseData
import com.welnevo.app.domain.entities.cards.StarresaCard
import com.welnevo.app.network.SessionExpirationException
import app.livedata.event.Result as UseCaseResult
import java.io.IOException
import java.util.Locale

class GetCardsUseCase(
        private val loadValueUseCase: MasterDataTextSource,
        private val loadBitmapUseCase: MasterDataBitmapSource,
        private val sessionUseCase: SessionHelper,
        @JvmField val localDataSource: CardsCache,
        private val getFidelityCardsUseCase: FidelityCardsUseCase,
        private val getStarresaCardsUseCase: CardsResponseFetcher,
        private val getCarrefourTransactionsUseCase: CarrefourTransactionsUseCase
) : LocalizedUseCase<GetCardsInputParams, CardsResponse>() {

    /**
     * Filled by run from config values and read by countAssociatedCards to set canBlock and
     * canTransfer. A failed load leaves the previous value in place.
     */
    private var blockStatus : String? = null
    private var blockBinCode: Long? = null
    private var transferStatus : String? = null
    /**
     * Counts cards in both the PTV and WelnevoPay lists whose status equals transferStatus, and
     * canTransfer needs it above 1. It is only ever increased.
     */
    private var transferableCount: Int = 0
    /**
     * Loaded only after a successful Starresa fetch, then assigned to cards by type description
     * and contract bin. Each stays null if its load fails.
     */
    private var goImage: Bitmap? = null
    private var starresaImageA: Bitmap? = null
    private var starresaImageB: Bitmap? = null

    /**
     * Each key is passed with the device language to loadValueUseCase or loadBitmapUseCase.
     */
    private val blockStateKey = "cnf_bloqueo_state"
    private val ptvBinKey = "cnf_bin_ptv_es"
    private val pevBinKey = "cnf_bin_pev_pt"
    private val transferStateKey = "cnf_traspaso_state"
    private val poiType3Key11 = "img_poi_feature_type3_key11"
    private val poiType3Key10 = "img_poi_feature_type3_key10"
    private val poiType3Key14 = "img_poi_feature_type3_key14"

    /**
     * Null balances are skipped and an empty list gives 0.0. For example, balances 10.0, null and
     * 2.5 sum to 12.5.
     */
    private fun sumBalances(cards: List<FidelityCard>): Double =
            cards.mapNotNull { it.balance }.sum()

    /**
     * Sets canBlock and canTransfer on every card as a side effect, and counts only the cards with
     * a non-null, nonzero associatedCollectiveId. For example, ids null, 0 and 7 give a count of
     * 1.
     */
    private fun countAssociatedCards(cards: List<FidelityCard>): Int {
        var count = 0

        cards.forEach {
            // Both status and binCode must match. A card with the right status but another bin
            // code gets false.
            it.canBlock = it.status == blockStatus && it.binCode == blockBinCode

            // A null balance gives false. For example, balance 5.0 with a matching status gives
            // true when transferableCount is 2, and false when it is 1.
            it.canTransfer = it.balance?.let { balance -> (balance > 0 && it.status == transferStatus && transferableCount > 1) } ?: false

            it.associatedCollectiveId?.let {
                if (it != 0L) { count++ }
            }
        }

        return count
    }

    // Cards kept by the local data source
    fun getFidelityCards() = localDataSource.getFidelityCards()

    /**
     * Returns the selected card held by the cache.
     */
    fun getFidelityCard() = localDataSource.getSelectedFidelityCard()

    /**
     * A cache hit returns without any fetch, so the same response is served until the cache
     * changes.
     */
    override suspend fun run(params: GetCardsInputParams): UseCaseResult<CardsResponse> {
        localDataSource.getCards()?.let {
            return UseCaseResult.Success(it)
        }

        // With no session, both access flags are false. Nothing is fetched, and the run still
        // succeeds with an empty response that gets cached.
        val session = sessionUseCase.getUser()
        val hasPtvs = session?.hasAccessToCardsOfTypePTV() ?: false
        val hasStarresa = session?.hasAccessToCardsOfTypeStarresa() ?: false

        var ptvCardsResponse: List<FidelityCard>? = null
        var welnevoPayResponse: List<FidelityCard>? = null
        var starresaContracts: List<StarresaCard>? = null
        var carrefourCards: List<FidelityCard>? = null
        var hasWelnevoPay = false
        // Starts true so that a user without PTV access does not count as a failure. Only a failed
        // fidelity fetch sets it false.
        var ptvCall = true
        var starresaCall: Boolean
        var associatedCardsCount = 0
        var ptvBalance = 0.0
        var welnevoPayBalance = 0.0

        if (hasPtvs) {
            val stateFidelityCard: UseCaseResult<FidelityCardsResponse> =
                    getFidelityCardsUseCase.run(GetFidelityCardsInputParams(params.pager))
            ptvCall = stateFidelityCard is UseCaseResult.Success

            when (stateFidelityCard) {
                is UseCaseResult.Success -> {
                    val data: FidelityCardsResponseData? = stateFidelityCard.data.data
                    ptvCardsResponse = data?.ptvCards?.toList()
                    welnevoPayResponse = data?.welnevoPayCards?.toList()
                    carrefourCards = data?.relatedCards?.toList()

                    // Only the first related card is looked up. Its balance becomes the amount of
                    // its first transaction, and it keeps its balance if the call fails or the
                    // list is empty.
                    if (!carrefourCards.isNullOrEmpty()) {
                        val transactions = getCarrefourTransactionsUseCase.run(
                            CarrefourTransactionsParams(
                                sessionUseCase.getUser()?.pager!!,
                                sessionUseCase.getCountry().toRFC5646(),
                                carrefourCards[0].cardId!!,
                                false
                            )
                        )
                        when (transactions) {
                            is UseCaseResult.Success -> {
                                if (transactions.data.data?.transactionList.isNullOrEmpty().not()) {
                                    carrefourCards[0].balance = transactions.data.data?.transactionList?.get(0)?.amount
                                }
                            }
                        }
                    }

                    data?.welnevoPay?.let {
                        hasWelnevoPay = it
                    }
                }

                is UseCaseResult.Error -> {
                    // Session expiry aborts the whole run without caching. Other errors continue
                    // with the fidelity lists left null.
                    if (stateFidelityCard.error is SessionExpirationException) {
                        return UseCaseResult.Error(stateFidelityCard.error, stateFidelityCard.errorType)
                    }
                }
            }
        }

        // Block and transfer settings are only loaded when the fidelity cards were received
        if (hasPtvs && ptvCall) {
            loadValueUseCase.run(
                LoadValueParams(
                    blockStateKey,
                    Locale.getDefault().language
                )
            ).let {
                when (it) {
                    is UseCaseResult.Success -> blockStatus = it.data
                }
            }

            // Countries other than these two leave blockBinCode unchanged.
            when (sessionUseCase.getCountry()) {
                Country.Spain -> {
                    loadValueUseCase.run(
                            LoadValueParams(
                                    ptvBinKey,
                                    Locale.getDefault().language
                            )
                    ).let {
                        when (it) {
                            is UseCaseResult.Success -> blockBinCode = it.data.toLongOrNull()
                        }
                    }
                }

                Country.Portugal -> {
                    loadValueUseCase.run(
                            LoadValueParams(
                                    pevBinKey,
                                    Locale.getDefault().language
                            )
                    ).let {
                        when (it) {
                            is UseCaseResult.Success -> blockBinCode = it.data.toLongOrNull()
                        }
                    }
                }
            }

            loadValueUseCase.run(
                    LoadValueParams(
                            transferStateKey,
                            Locale.getDefault().language
                    )
            ).let {
                when (it) {
                    is UseCaseResult.Success -> transferStatus = it.data
                }
            }

            // The transfer count spans both PTV and WelnevoPay lists. It must be complete before
            // countAssociatedCards runs, because canTransfer reads it.
            ptvCardsResponse?.forEach {
                if (it.status == transferStatus) {
                    transferableCount++
                }
            }

            welnevoPayResponse?.forEach {
                if (it.status == transferStatus) {
                    transferableCount++
                }
            }

            // The PTV balance is a plain sum, with no scaling.
            ptvCardsResponse?.let {
                associatedCardsCount += countAssociatedCards(it)
                ptvBalance = sumBalances(it)
            }

            welnevoPayResponse?.let {
                associatedCardsCount += countAssociatedCards(it)
                // WelnevoPay balances are divided by 100 and PTV balances are not. For example, a
                // WelnevoPay sum of 1250 becomes 12.5.
                welnevoPayBalance = sumBalances(it).div(100)
            }
        }

        if (hasStarresa) {
            // The cast is unchecked, so a result of another response type is not caught here.
            val stateStarresaCard = getStarresaCardsUseCase.fetchCards() as UseCaseResult<com.welnevo.app.domain.entities.cards.StarresaCardsResponse>
            starresaCall = stateStarresaCard is UseCaseResult.Success
            when (stateStarresaCard) {
                is UseCaseResult.Success -> {
                    loadBitmapUseCase.run(
                            LoadBitmapParams(
                                    poiType3Key11,
                                    Locale.getDefault().language
                            )
                    ).let {
                        when (it) {
                            is UseCaseResult.Success -> goImage = it.data
                        }
                    }

                    loadBitmapUseCase.run(
                            LoadBitmapParams(
                                    poiType3Key10,
                                    Locale.getDefault().language
                            )
                    ).let {
                        when (it) {
                            is UseCaseResult.Success -> starresaImageA = it.data
                        }
                    }

                    loadBitmapUseCase.run(
                            LoadBitmapParams(
                                    poiType3Key14,
                                    Locale.getDefault().language
                            )
                    ).let {
                        when (it) {
                            is UseCaseResult.Success -> starresaImageB = it.data
                        }
                    }

                    // Flattens every contract's cards into one list, stamping each card with its
                    // contract's binCode first because the image choice reads contractBin.
                    // Contracts with null cards add nothing. A null contract list leaves
                    // starresaContracts null.
                    starresaContracts = stateStarresaCard.data.data?.contracts?.let {
                        val cards = mutableListOf<StarresaCard>()
                        for (contract in it) {
                            contract.cards?.let {
                                for (card in it) {
                                    card.contractBin = contract.binCode
                                }
                                cards.addAll(it)
                            }
                        }
                        cards.also {
                            for (card in it) {
                                // For example, a card of another type with contractBin 903472 gets
                                // starresaImageB, and one with any other bin gets starresaImageA.
                                if (card.typeDescription == "STARRESSA GO") {
                                    card.image = goImage
                                } else {
                                    card.image = if (card.contractBin == 903470L || card.contractBin == 903472L) {
                                        starresaImageB
                                    } else {
                                        starresaImageA
                                    }
                                }
                            }
                        }
                    }
                }

                is UseCaseResult.Error -> {
                    // As with the fidelity fetch, session expiry returns at once. Other errors
                    // leave starresaContracts null.
                    if (stateStarresaCard.error is SessionExpirationException) {
                        return UseCaseResult.Error(stateStarresaCard.error, stateStarresaCard.errorType)
                    }
                }
            }
        } else {
            // No Starresa access counts as success, so the outcome then depends only on the
            // fidelity fetch.
            starresaCall = true
        }

        // Fails only when both fetches fail. For example, a failed fidelity fetch (not a session
        // expiry) with a successful Starresa fetch still succeeds, with null fidelity lists.
        return if (ptvCall || starresaCall) {
            val data = CardsResponse(ptvCardsResponse, welnevoPayResponse, starresaContracts, carrefourCards, hasWelnevoPay, ptvBalance, welnevoPayBalance, associatedCardsCount)
            // Caching here is what makes the next run return this response early.
            localDataSource.setCards(data)
            UseCaseResult.Success(data)
        } else {
            UseCaseResult.Error(IOException("Error response"), TrackingTarget.APP)
        }
    }
}
