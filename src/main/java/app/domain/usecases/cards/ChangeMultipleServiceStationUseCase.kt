/*
 * Applies one concession number to several fidelity cards by running the single-card change use
 * case on each card in turn. It records one outcome row per card, stores all rows in the cards
 * cache and reports whether any change failed.
 */
package app.domain.usecases.cards

import app.cards.CardsCache
import app.poi.usecases.LocalizedUseCase
import app.domain.usecases.authentication.SessionHelper
import app.cards.model.UiCardChangeStation
import com.welnevo.app.domain.entities.cards.FidelityCard
import app.livedata.event.Result

class ChangeMultipleServiceStationUseCase(
    sessionUseCase: SessionHelper,
    private val localDataSource: CardsCache,
    val changeUsualServiceStationUseCase: ChangeUsualServiceStationUseCase
) : LocalizedUseCase<ChangeMultipleServiceInputParams, Boolean>() {
    override suspend fun run(inputParams: ChangeMultipleServiceInputParams): Result<Boolean> {
        // Set once any card's change returns something other than Success; it stays false for an
        // empty list or when every id is null, giving Success(false).
        var isAnyChangesFailed = false
        val items = arrayListOf<UiCardChangeStation>()
        // Cards are processed one after another in list order; a card with a null id is skipped
        // and gets no row in items.
        inputParams.cardIds.forEach { card ->
            card.id?.let { carID ->
                val result = changeUsualServiceStationUseCase.run(
                    ChangeUsualServiceInputParams(
                        carID,
                        inputParams.concessionNumber
                    )
                )
                if (result is Result.Success<*>) {
                    dataSourceData(card, true, items)

                } else {
                    isAnyChangesFailed = true
                    dataSourceData(card, false, items)

                }
            }
        }
        // Rows reach the cache only after every card is processed, in input order.
        localDataSource.setCardItems(items)
        // The payload is the failure flag: for two cards where the second fails, this returns
        // Success(true).
        return Result.Success(isAnyChangesFailed)
    }

    private fun dataSourceData(
        card: FidelityCard,
        successfulResp: Boolean,
        items: MutableList<UiCardChangeStation>
    ) {
        items.add(
            UiCardChangeStation(
                card.maskedNumber,
                card.imageUrl,
                successfulResp
            )
        )

    }
}
