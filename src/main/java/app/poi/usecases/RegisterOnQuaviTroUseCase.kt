package app.poi.usecases

import androidx.core.content.ContextCompat
import app.analytics.TrackingTarget
import app.chat.master.LoadValueParams
import app.chat.master.MasterDataTextSource
import app.config.AppConfig
import app.config.BrandTarget
import app.livedata.event.Result
import app.logging.Logger2
import com.welnevo.app.WelnevoApplication
import com.welnevo.welnevo.R
import com.quavitro.conversation.sdk.QuaviTroConversationManager
import com.quavitro.conversation.sdk.QuaviTroManager
import com.quavitro.conversation.sdk.enums.GDPREnabledOption
import com.quavitro.conversation.sdk.enums.GDPROption
import com.quavitro.conversation.sdk.enums.JWTOption
import com.quavitro.conversation.sdk.listener.ActivateListener
import java.net.URL
import java.util.Locale
import java.util.UUID

/**
 * Loads the chat legal URL from master data in the device language, then registers and activates
 * quaviTro. A failed lookup is returned unchanged, and any other non-success result becomes an
 * Error.
 */
class RegisterOnQuaviTroUseCase(
    private val loadMasterDataValueUseCase: MasterDataTextSource,
    private val logger: Logger2,
    private val application: WelnevoApplication,
) : LocalizedUseCase<RegisterParams, Unit>() {
    override suspend fun run(params: RegisterParams): Result<Unit> {
        val trackingTarget = TrackingTarget.APP
        return when (val result = loadMasterDataValueUseCase.run(
            LoadValueParams("url_info_chat", Locale.getDefault().language)
        )) {
            is Result.Success -> {
                // Used as the GDPR legal URL. A malformed value makes URL() throw, and the catch
                // below turns that into an Error.
                val url = result.data
                try {
                    // The key index depends on the active environment
                    val stage = if (AppConfig.target == BrandTarget.PRODUCTION) 1 else 0

                    val jwtSignature = application.getObfuscatedKey(stage)

                    // A target with no client id registers an empty application id.
                    val appId = AppConfig
                        .clientIdsByTarget[AppConfig.target].orEmpty()

                    QuaviTroManager.registerApplicationId(application, appId)
                    // A missing or malformed UUID entry for the target makes UUID.fromString
                    // throw, which also ends in the catch below.
                    QuaviTroManager.activate(
                        JWTOption.Secret(jwtSignature),
                        params.username,
                        GDPROption.Enabled(
                            GDPREnabledOption.LegalUrl(URL(url))
                        ),
                        UUID.fromString(AppConfig.appIdsByTarget[AppConfig.target]),
                        ActivateCallback(params.token)
                    )
                    // Success only means activation was requested. Its outcome arrives later
                    // through ActivateCallback.
                    Result.Success(Unit)
                } catch (error: Throwable) {
                    logger.logError(error)
                    Result.Error(error, trackingTarget)
                }
            }
            is Result.Error -> result
            else -> Result.Error(Exception(), trackingTarget)
        }

    }

    /**
     * The push token is registered only after activation succeeds.
     */
    private inner class ActivateCallback(private val pushToken: String?): ActivateListener {
        override fun onActivateFailure(t: Throwable) {
            logger.logError(t)
        }

        /**
         * The conversation view is set up whatever value the success flag has.
         */
        override fun onActivateSuccess(success: Boolean) {
            logger.logDebug("quaviTro initialization success $success")
            val conversationConfig = QuaviTroConversationManager.getConfiguration()
            conversationConfig.mainColor = ContextCompat.getColor(application, R.color.corporateRed)
            QuaviTroConversationManager.setupConversationView(conversationConfig)
            // A null or empty token skips push registration.
            if (pushToken != null && pushToken.isNotEmpty()) {
                logger.logDebug("Before registerPushToken in quaviTro = $pushToken")
                QuaviTroManager.registerPushToken(pushToken)
                logger.logDebug("After registerPushToken in quaviTro = $pushToken")
            } else {
                logger.logDebug("quaviTro Firebase token was null")
            }
        }
    }
}
