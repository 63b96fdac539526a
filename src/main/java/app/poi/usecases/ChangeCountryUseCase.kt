/*
 * Switches the user's active country and resets local state tied to the old one. When the
 * requested country differs from the stored one, it sets a push country code for Spain or Portugal
 * and unregisters the push client. If a user is logged in, it then refetches that user's data for
 * the new country. Only after that does it save the country, clear the cards, expenses,
 * promotions, consent and bills caches, and reload business master data. A failed user refresh
 * returns early, so the country is not saved and no cache is cleared.
 */
package app.poi.usecases

import android.content.Context
import app.analytics.TrackingTarget
import app.bills2.BillsCache
import app.cards.CardsCache
import app.consent.cache.ConsentCache
import app.expenses2.ExpensesStore
import app.livedata.event.Result
import app.poi.state.PromotionsStore
import app.domain.usecases.authentication.GetUserDataInputParams
import app.domain.usecases.authentication.GetUserDataUseCase
import app.chat.master.BusinessMasterDataLoader
import app.registration2.SessionStore
import com.welnevo.app.domain.entities.authentication.Country
import com.welnevo.app.network.SessionExpirationException
import mmm.push.MmmClient
import mmm.push.MmmPreferences
import java.io.IOException

class ChangeCountryUseCase(
    private val context: Context,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getBusinessMasterDataUseCase: BusinessMasterDataLoader,
    private val sessionDataSource: SessionStore,
    private val cardsDataSource: CardsCache,
    private val expensesDataSource: ExpensesStore,
    private val userPromotionsDataSource: PromotionsStore,
    private val legalDataSource: ConsentCache,
    private val billsLocalDataSource: BillsCache
): LocalizedUseCase<Country, Unit>() {

    /**
     * Choosing the current country again returns success at once, so the push unregistration and
     * cache clearing happen only on a real change.
     */
    override suspend fun run(params: Country): Result<Unit> {
        val country = sessionDataSource.country

        if (country == params) {
            return Result.Success(Unit)
        }

        // Any other country leaves the stored push country code unchanged.
        if(params == Country.Spain) {
            MmmPreferences.setStringPreference(context,"MMMSavedPreferences", "countryCode", "ES");
        } else if(params == Country.Portugal) {
            MmmPreferences.setStringPreference(context,"MMMSavedPreferences", "countryCode", "PT");
        }

        MmmClient.getInstance().unregister()

        // Refresh the user data only when a user is logged in
        sessionDataSource.getUser()?.username?.let {
            val getUserDataResult = getUserDataUseCase.run(GetUserDataInputParams(params))
            when (getUserDataResult) {
                is Result.Success -> sessionDataSource.setUser(getUserDataResult.data)
                is Result.Error -> {
                    val e = getUserDataResult.error
                    // Session expiry is returned unchanged so callers can tell it apart from other
                    // failures, which become a generic IOException tracked as APP. The push
                    // preference and unregistration above have already run by this point and are
                    // not undone.
                    return if (e is SessionExpirationException) {
                        Result.Error(e)
                    } else {
                        Result.Error(IOException("Unable to change the country"), TrackingTarget.APP)
                    }
                }
            }
        }

        // Reached only when no user is logged in or the user refresh succeeded.
        sessionDataSource.setCountry(params)

        cardsDataSource.clear()

        expensesDataSource.clear()

        userPromotionsDataSource.clear()

        legalDataSource.clear()

        billsLocalDataSource.clear()

        // The result of the master data load is ignored, so success is returned even if that load
        // fails.
        getBusinessMasterDataUseCase.run(params)

        return Result.Success(Unit)
    }
}
