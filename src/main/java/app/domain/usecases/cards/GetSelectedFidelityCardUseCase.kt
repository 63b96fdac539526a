/*
 * Returns the user's selected fidelity card. When the cache already holds a cards response, it
 * asks the cache for the selected card directly. Otherwise it first loads cards through the cards
 * use case, using the session user's pager and username, and then asks the cache again.
 */
package app.domain.usecases.cards

import app.analytics.TrackingTarget
import app.poi.usecases.LocalizedUseCase
import com.welnevo.app.domain.entities.authentication.User
import com.welnevo.app.domain.entities.cards.CardsResponse
import com.welnevo.app.domain.entities.cards.FidelityCard
import app.livedata.event.Result
import java.io.IOException

class GetSelectedFidelityCardUseCase(
    private val getCardsUseCase: GetCardsUseCase,
    private val sessionUseCase: app.domain.usecases.authentication.SessionHelper,
    private val localDataSource: app.cards.CardsCache
) : LocalizedUseCase<Unit, FidelityCard>() {
    override suspend fun run(inputParams: Unit): Result<FidelityCard> {

        // A non-null cached response skips loading entirely, even when no card is marked as
        // selected.
        val cardResponse = localDataSource.getCards()
        cardResponse?.let {
            val data = localDataSource.findSelectedFidelityCard()
            return if (data != null) {
                Result.Success(data)
            } else {
                Result.Error(IOException("card not found"), TrackingTarget.APP)
            }
        } ?: kotlin.run {
            // obtain the account
            val account: User? = sessionUseCase.getUser()
            // Load the cards through the cards use case
            val result = getCardsUseCase.run(
                GetCardsInputParams(
                    account?.pager,
                    sessionUseCase.getUser()?.username
                )
            )
            // The Success payload itself is ignored and the selected card is read from the cache
            // again. A missing user passes null pager and username. Any Result that is neither
            // Success nor Error maps to the generic error.
            when (result) {
                is Result.Success<CardsResponse> -> {
                    localDataSource.findSelectedFidelityCard()?.let {
                        return Result.Success(it)
                    } ?: kotlin.run {
                        return Result.Error(IOException("Selected card not found"), TrackingTarget.APP)
                    }
                }

                is Result.Error -> return Result.Error(result.error, TrackingTarget.APP)
                else -> return Result.Error(IOException("Error getting cards"), TrackingTarget.APP)
            }
        }
    }
}
