/*
 * Loads remote settings for the device language. It fetches master data through the injected
 * MasterDataFetcher, takes the per-language JSON string from the "recursosEsp" entry, and parses
 * it with Gson into RemoteSettings.
 */
package app.di2

import app.chat.master.GetSpecificResourceParams
import app.chat.master.MasterDataFetcher
import app.chat.master.MasterDataTextSource
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import com.welnevo.app.domain.entities.MasterData
import com.welnevo.app.domain.entities.MasterDataEntry
import com.welnevo.app.domain.entities.remote_settings.RemoteSettings
import com.google.gson.Gson
import java.util.Locale

class GetRemoteSettingsUseCase(
    loadMasterDataValueUseCase: MasterDataTextSource,
    private val getSpecificResourceFromMasterDataUseCase: MasterDataFetcher
) : LocalizedUseCase<Unit, RemoteSettings>() {

    override suspend fun run(input: Unit): Result<RemoteSettings> {
        // This language code (for example "es") is used both as the fetch parameter and as the key
        // into the entry's per-language map.
        val currentLanguage = Locale.getDefault().language

        return when (val settingsResult =
            getSpecificResourceFromMasterDataUseCase.run(GetSpecificResourceParams(currentLanguage, null, 3))) {
            is Result.Success -> {
                val masterData: MasterData? = settingsResult.data
                val entry: MasterDataEntry? = masterData?.data!!["recursosEsp"]
                // Settings JSON is stored per language inside the resource entry
                val specificResource: String? = entry?.data?.get(currentLanguage)
                // Gson returns null for a null or empty string, so a missing language entry yields
                // default RemoteSettings rather than an error.
                val remoteSettings: RemoteSettings =
                    Gson().fromJson<RemoteSettings>(specificResource, RemoteSettings::class.java) ?: RemoteSettings()

                Result.Success(remoteSettings)
            }
            else -> Result.Error((settingsResult as Result.Error).error, settingsResult.errorType)
        }
    }
}
