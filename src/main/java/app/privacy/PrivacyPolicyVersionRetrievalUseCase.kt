/*
 * Fetches remote settings and reads their cookie configuration version. It stores that version
 * through PreferencesStore.setLabel and returns it. A failed fetch is rewrapped as a new
 * Result.Error with the same error and type.
 */
package app.privacy

import app.preferences.PreferencesStore
import app.poi.usecases.LocalizedUseCase
import app.di2.GetRemoteSettingsUseCase
import app.livedata.event.Result

/**
 * Use case for getting the privacy policy version.
 */
class PrivacyPolicyVersionRetrievalUseCase(
    private val remoteSettingsUseCase: GetRemoteSettingsUseCase,
    private val privacySettingsLocalDataSource: PreferencesStore
) : LocalizedUseCase<Unit, String>() {

    override suspend fun run(params: Unit): Result<String> {
        return when (val result = remoteSettingsUseCase.run(Unit)) {
            is Result.Success -> {

                // A missing version becomes an empty string, which is still stored and returned as
                // a success.
                val version = result.data.cnfVersionCookies ?: ""

                privacySettingsLocalDataSource.setLabel(version)

                Result.Success(version)
            }

            else -> (result as Result.Error).let { Result.Error(it.error, it.errorType) }
        }
    }
}
