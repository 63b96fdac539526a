/*
 * Builds a reverse lookup from master data values to deeplink ids by asking master data about each
 * DeeplinkTarget in the device's default language.
 */
package app.masterdata.constants

import app.chat.master.LoadValueParams
import app.chat.master.MasterDataTextSource
import app.config.DeeplinkTarget
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import java.util.Locale

class RecoverDeepLinksIDsFromMasterDataUseCase(
    private val loadMasterDataValueUseCase: MasterDataTextSource
) : LocalizedUseCase<Unit, HashMap<String, String>>() {

    override suspend fun run(params: Unit): Result<HashMap<String, String>> {
        val generatedDeeplinkHashMap = HashMap<String, String>()

        DeeplinkTarget.values().forEach {
            val result =
                loadMasterDataValueUseCase.run(LoadValueParams(it.deeplinkId, Locale.getDefault().language))
            // Failed lookups are skipped silently, so the result is always Success, possibly
            // empty. If two targets resolve to the same value, the later one overwrites the
            // earlier.
            if (result is Result.Success) {
                generatedDeeplinkHashMap[result.data] = it.deeplinkId
            }
        }
        return Result.Success(generatedDeeplinkHashMap)
    }
}
