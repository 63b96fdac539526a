/*
 * Loads the list of disallowed words from master data in the device language, falling back to the
 * configured fuel brand names when the lookup fails.
 */
package app.masterdata.constants

import app.chat.master.LoadValueParams
import app.chat.master.MasterDataTextSource
import app.config.AppConfig
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import java.util.Locale

class RecoverForbiddenWordsFromMasterDataUseCase(
    private val loadMasterDataValueUseCase: MasterDataTextSource
) : LocalizedUseCase<Unit, ArrayList<String>>() {

    override suspend fun run(params: Unit): Result<ArrayList<String>> {
        var result = ArrayList<String>()
        val resultMasterData =
            loadMasterDataValueUseCase.run(
                LoadValueParams(
                    "cnf_words_not_allowed",
                    Locale.getDefault().language
                )
            )
        if (resultMasterData is Result.Success) {
            // The stored value is one pipe-separated string, so "a|b" becomes [a, b]; an empty
            // value yields a single empty entry.
            result = ArrayList(resultMasterData.data.split("|"))
        }
        if (resultMasterData is Result.Error) {
            result = ArrayList(AppConfig.DefaultsHolder.fuelBrandNames)
        }

        // Success is returned even after the fallback, and a result that is neither Success nor
        // Error leaves the list empty.
        return Result.Success(result)
    }
}
