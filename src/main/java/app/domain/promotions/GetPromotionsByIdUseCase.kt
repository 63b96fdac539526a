/*
 * Looks up one promotion by id. It first gets the promotion list for the params' country code:
 * from GetUserPromotionsUseCase when SessionHelper returns a user, and from GetPromotionsUseCase
 * otherwise. It then picks the first entry whose cod equals the requested id.
 */
package app.domain.promotions

import com.welnevo.app.domain.entities.Promotion
import app.poi.usecases.LocalizedUseCase
import app.domain.usecases.authentication.SessionHelper
import app.livedata.event.Result

class GetPromotionsByIdUseCase(
    private val sessionUseCase: SessionHelper,
    private val getPromotionsUseCase: GetPromotionsUseCase,
    private val getUserPromotionsUseCase: GetUserPromotionsUseCase
) : LocalizedUseCase<GetPromotionByIdParams, Promotion?>() {

    override suspend fun run(params: GetPromotionByIdParams): Result<Promotion?> {

        // Stays null when the chosen fetch returns anything other than Success, so fetch errors
        // are not passed to the caller.
        var promotions: List<Promotion>? = null

        val user = sessionUseCase.getUser()

        if (user == null) {

            when (val result = getPromotionsUseCase.run(params.countryCode)) {

                is Result.Success -> { promotions = result.data }

                else -> { }
            }

        } else {

            when (val result = getUserPromotionsUseCase.run(GetUserPromotionsParams(
                user.pager ?: "", params.countryCode))) {

                is Result.Success -> { promotions = result.data }

                else -> { }
            }
        }

        // An entry with a null cod never matches, even if promotionId were null.
        val promotion = promotions?.firstOrNull {

            it.cod != null && it.cod == params.promotionId

        }

        // Always returns Success; a failed fetch and an id with no match both give null data.
        return Result.Success(promotion)
    }

}
