/*
 * Updates a user's profile in a fixed order and returns the user as freshly read back from the
 * server. Optional basic data is saved first through its own use case. The full profile and
 * address are then sent together with the session user's pager, and a privacy-policy consent is
 * recorded. Finally the user is re-read for the requested country and stored in the session. A
 * failing step before the consent returns at once, so each later step runs only after the earlier
 * ones have succeeded.
 */
package app.domain.usecases.authentication

import app.poi.usecases.LocalizedUseCase
import app.analytics.TrackingTarget
import app.legal.collectives.AcceptPrivacyPolicyInputParams
import app.legal.collectives.AcceptPrivacyPolicyUseCase
import app.legal.collectives.ChannelType
import app.legal.collectives.ConsentType
import app.livedata.event.Result
import app.registration2.SessionStore
import com.welnevo.app.domain.entities.authentication.BasicUserProfile
import com.welnevo.app.domain.entities.authentication.FullNewUserData
import com.welnevo.app.domain.entities.authentication.User
import com.welnevo.app.domain.entities.authentication.UserAddress

/**
 * Use case for changing and getting data related to a user.
 *
 * This class extends the LocalizedUseCase class and implements the functionality for changing and
 * getting data related to a user.
 */
class ChangeAndGetUserDataUseCase(
    private val changeUserDataUseCase: ChangeUserDataUseCase,
    private val changeUserBasicDataUseCase: ChangeUserBasicDataUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val sessionUseCase: SessionHelper,
    private val sessionDataSource: SessionStore,
    private val acceptPrivacyPolicyUseCase: AcceptPrivacyPolicyUseCase
) : LocalizedUseCase<ChangeUserDataParams, User>() {
    /**
     * Runs the use case to change and get user data.
     *
     * @param data The parameters required to change user data.
     * @return A Result object containing the updated User data or an error.
     */
    override suspend fun run(data: ChangeUserDataParams): Result<User> {
        // Basic data is optional, but when present it must be saved before the full update. Its
        // error keeps the tracking target it was given instead of being forced to APP.
        if (data.data.basicData != null) {
            when (val result = changeUserBasicDataUseCase.run(data.data.basicData)) {
                is Result.Error -> return Result.Error(result.error, result.errorType)
            }
        }

        // With no basic data, every name and contact field here is null, so only the date of birth
        // is carried over. The last field is always null.
        val basicUserProfile = BasicUserProfile(
            data.data.basicData?.firstName,
            data.data.basicData?.lastName1,
            data.data.basicData?.lastName2,
            data.data.basicData?.email,
            data.data.basicData?.mobile,
            data.dateOfBirth,
            null
        )
        val userAddress = UserAddress(
            data.data.address?.zip,
            data.data.address?.country,
            data.data.address?.provinceId,
            data.data.address?.townId,
            data.data.address?.roadTypeId,
            data.data.address?.roadName,
            data.data.address?.number,
            data.data.address?.block,
            data.data.address?.portal,
            data.data.address?.stairway,
            data.data.address?.floor,
            data.data.address?.letter,
        )
        // A missing session user or pager becomes an empty string, so the update goes ahead
        // instead of stopping.
        val user = sessionUseCase.getUser()
        val fullNewUserData =
            FullNewUserData(basicUserProfile, userAddress, user?.pager ?: "")
        // Only the error case is handled, and a success falls through. Errors from this step are
        // always attributed to APP.
        when (val resultChangeUserDataUseCase = changeUserDataUseCase.run(fullNewUserData)) {
            is Result.Error -> return Result.Error(resultChangeUserDataUseCase.error, TrackingTarget.APP)
        }

        val acceptPrivacyPolicyParams = AcceptPrivacyPolicyInputParams(
            ConsentType.POLICY_PRIVACY,
            ChannelType.COLLECTIVE,
            data.language
        )
        // The value this call returns is not inspected, so the refetch below runs whatever the
        // consent call returns.
        acceptPrivacyPolicyUseCase.run(acceptPrivacyPolicyParams)

        val userData = getUserDataUseCase.run(
            GetUserDataInputParams(data.country)
        )
        when (userData) {
            is Result.Error -> return Result.Error(userData.error, TrackingTarget.APP)
            is Result.Success -> {
                val user = userData.data
                // Storing the fetched user keeps the session in step with the server. The same
                // Success is then returned to the caller.
                sessionDataSource.setUser(user)
            }
        }
        return userData
    }
}
