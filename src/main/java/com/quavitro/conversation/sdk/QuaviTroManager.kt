/*
 * Serves as the public entry point of the conversation SDK, and it stores its state in
 * SecuredPreferences plus a few in-memory fields. registerApplicationId must run first, because it
 * attaches the preference store that every other method reads. activate then saves the identity,
 * targeting and GDPR settings before handing off to SdkActivator. The push, user and custom-data
 * calls are gated on the stored "isEnabled" flag. Incoming push payloads are either shown in an
 * open ConversationActivity or posted as a notification on the channel created at registration.
 */
package com.quavitro.conversation.sdk

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.quavitro.conversation.sdk.enums.GDPREnabledOption
import com.quavitro.conversation.sdk.enums.GDPROption
import com.quavitro.conversation.sdk.enums.JWTOption
import com.quavitro.conversation.sdk.enums.JWTValidationError
import com.quavitro.conversation.sdk.enums.SDKLanguageOption
import com.quavitro.conversation.sdk.enums.IxvoRio
import com.quavitro.conversation.sdk.listener.ActivateListener
import com.quavitro.conversation.sdk.listener.DisablePushNotificationsListener
import com.quavitro.conversation.sdk.listener.EnablePushNotificationsListener
import com.quavitro.conversation.sdk.listener.GDPRListener
import com.quavitro.conversation.sdk.listener.RegisterPushTokenListener
import com.quavitro.conversation.sdk.listener.SDKStatusListener
import com.quavitro.conversation.sdk.logger.Logger
import com.quavitro.conversation.sdk.logger.Logger.Level.ERROR
import com.quavitro.conversation.sdk.logger.Logger.Level.INFO
import com.quavitro.conversation.sdk.logger.Logger.Level.VERBOSE
import com.quavitro.conversation.sdk.logger.Logger.Level.WARNING
import com.quavitro.conversation.sdk.model.User
import com.quavitro.conversation.sdk.ui.activities.ConversationActivity
import com.welnevo.welnevo.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.network.toMessage
import app.chat.callback2.Callback
import app.chat.callback2.ErrorListener
import app.network2.ConnectivityHolder
import app.ixvorio.IxvoRioManager
import app.model.enums.JwtErrorType
import app.lifecycle.SdkLifecycleCallbacks
import app.messages.MessageStore
import app.chat.button.ChatButtonManager
import app.network.SdkActivator
import app.notify.NotificationHelper
import app.prefs.SecuredPreferences
import app.logging.graylog.GraylogLogger
import app.logging.graylog.GraylogQueueFlusher
import java.net.URL
import java.security.NoSuchAlgorithmException
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext

object QuaviTroManager {

    /**
     * Lifecycle observer that registerApplicationId attaches to the Application on each call.
     */
    internal val observer = SdkLifecycleCallbacks()

    @JvmStatic
    var language: SDKLanguageOption = SDKLanguageOption.Default()

    /**
     * Held only in memory and reset to empty by clearDatas whenever the visitor identity or
     * application id changes.
     */
    @JvmStatic
    var visitorVuid = ""

    /**
     * Every network-backed operation here delegates to this single instance.
     */
    private val graphQLService: SdkActivator = SdkActivator()

    @JvmStatic
    var logLevel = Logger.Level.WARNING
    @JvmStatic
    var statusListener: SDKStatusListener? = null
    /**
     * At most one of this and legalInformationUrl is non-null after activate, because each GDPR
     * branch clears the other.
     */
    var gdprListener: GDPRListener? = null
    @JvmStatic
    var jwtTokenListener: Callback? = null

    var legalInformationUrl: URL? = null

    /**
     * True when activate was given either form of GDPR option. With GDPROption not Enabled, or
     * after clearDatas drops the URL with no listener set, the result is false.
     */
    fun gdprEnabled(): Boolean {
        return gdprListener != null || legalInformationUrl != null
    }

    /**
     * Java callers get an overload without listener through JvmOverloads. Failures are reported
     * through listener.onActivateFailure rather than thrown.
     */
    @JvmStatic
    @JvmOverloads
    fun activate(
        jwtOption: JWTOption,
        externalId: String?,
        gdprOption: GDPROption,
        ruleId: UUID,
        listener: ActivateListener? = null
    ) {
        Logger.log(INFO, "Activating the quaviTro Conversation SDK.")

        // A missing applicationId means registerApplicationId was never called. The SDK is then
        // marked disabled and nothing else is stored.
        if (SecuredPreferences.getPreference("applicationId", "").isEmpty()) {
            Logger.log(ERROR, "Oops. It seems that we don’t have an `applicationId`. Please register your `applicationId` first using QuaviTroManager.registerApplicationId(applicationId: String).")
            SecuredPreferences.putPreference("isEnabled", false)
            listener?.onActivateFailure(Throwable("quaviTro Conversation SDK not initialized."))
        } else {
            try {
                // Throws JWTValidationError on an empty value, so nothing below runs. A Secret
                // option is already saved before the external id comparison.
                validateJWTOption(jwtOption)

                // A changed visitor identity wipes the previous visitor's data. The stored default
                // is "" and a null externalId is not equal to "", so with stored "" and externalId
                // null clearDatas runs on every activate, and the value is then saved back as "".
                if (SecuredPreferences.getPreference("externalId", "") != externalId) {
                    clearDatas()
                }

                Logger.log(VERBOSE, "Saving external identifier.")
                SecuredPreferences.putPreference("externalId", externalId ?: "")

                Logger.log(VERBOSE, "Saving targeting rule id.")
                SecuredPreferences.putPreference("targetingRuleId", ruleId.toString())

                // Any GDPROption other than Enabled clears both GDPR fields, which makes
                // gdprEnabled false.
                when (gdprOption) {
                    is GDPROption.Enabled -> {
                        Logger.log(VERBOSE, "Saving legal information url.")
                        when (val option = gdprOption.option) {
                            is GDPREnabledOption.LegalUrl -> {
                                legalInformationUrl = option.legalInformationURL
                                gdprListener = null
                            }
                            is GDPREnabledOption.Listener -> {
                                gdprListener = option.listener
                                legalInformationUrl = null
                            }
                        }
                    }
                    else -> {
                        legalInformationUrl = null
                        gdprListener = null
                    }
                }

                // Only reached when every check above passed. This method writes only the false
                // value of "isEnabled" itself.
                graphQLService.activate(jwtOption, listener)
            } catch (error: JWTValidationError) {
                Logger.log(ERROR, error.message ?: "")
                SecuredPreferences.putPreference("isEnabled", false)
                listener?.onActivateFailure(error)
            }
        }
    }

    /**
     * Removes visitor-scoped keys one edit at a time. applicationId, jwtSecret, pushToken and
     * isEnabled are kept, and gdprListener is left as is.
     */
    private fun clearDatas() {
        SecuredPreferences.getPreferences()?.edit()?.remove("externalId")?.apply()
        SecuredPreferences.getPreferences()?.edit()?.remove("hasAlreadyChatted")?.apply()
        SecuredPreferences.getPreferences()?.edit()?.remove("visitorJwtToken")?.apply()
        SecuredPreferences.getPreferences()?.edit()?.remove("visitorName")?.apply()
        SecuredPreferences.getPreferences()?.edit()?.remove("unreadCount")?.apply()
        SecuredPreferences.getPreferences()?.edit()?.remove("gdprConsent")?.apply()
        SecuredPreferences.getPreferences()?.edit()?.remove("targetingRuleId")?.apply()
        SecuredPreferences.getPreferences()?.edit()?.remove("pushTokenRegistered")?.apply()
        visitorVuid = ""
        MessageStore.messages.clear()
        IxvoRioManager.customData.clear()
        legalInformationUrl = null
    }

    @JvmStatic
    @JvmOverloads
    fun disablePushNotifications(listener: DisablePushNotificationsListener? = null) {
        Logger.log(INFO, "Disabling push notifications.")

        // isEnabled is read from preferences, so this works only once the flag has been stored as
        // true.
        if (isApplicationEnabled()) {
            graphQLService.disablePushNotifications(listener)
        } else {
            Logger.log(ERROR, "Oops. An error occurred while disabling the push notifications. (quaviTro Conversation SDK not initialized.)")
            listener?.onDisableFailure(Throwable("quaviTro Conversation SDK not initialized."))
        }
    }

    @JvmStatic
    @JvmOverloads
    fun enablePushNotifications(listener: EnablePushNotificationsListener? = null) {
        Logger.log(INFO, "Enabling push notifications.")

        if (isApplicationEnabled()) {
            graphQLService.enablePushNotifications(listener)
        } else {
            Logger.log(ERROR, "Oops. An error occurred while enabling the push notifications. (quaviTro Conversation SDK not initialized.)")
            listener?.onEnableFailure(Throwable("quaviTro Conversation SDK not initialized."))
        }
    }

    @JvmStatic
    fun handlePushNotification(context: Context, data: Map<String, String>, notificationId: Int): Boolean {
        Logger.log(VERBOSE, "Handling push notification.")

        if (data.isEmpty()) {
            Logger.logInvalidParameter("data")
            return false
        }

        // The conversation listener is notified before the message is routed, whether or not a
        // screen is open.
        val message = data.toMessage()
        val chatButtonManager = ChatButtonManager.SdkConfigHolder.get()
        QuaviTroConversationManager.listener?.didReceiveNewMessage(message.content)

        val activityRef = chatButtonManager.getActivityRef()
        // The stored activity reference can still be set while its target is gone. In that case
        // get() gives null, which fails the ConversationActivity check and falls through to the
        // notification path.
        if (activityRef != null) {
            val activity = activityRef.get()

            // An open conversation screen shows the message directly, otherwise a notification is posted
            if (activity is ConversationActivity) {
                MessageStore.addMessage(message)
            } else {
                NotificationHelper.showConversationNotification(context, data, notificationId)
                // After posting a notification, the stored activity reference is dropped.
                chatButtonManager.clearActivityRef()
            }
        } else {
            NotificationHelper.showConversationNotification(context, data, notificationId)
            chatButtonManager.clearActivityRef()
        }
        return true
    }

    @JvmStatic
    fun isApplicationEnabled(): Boolean {
        // Defaults to false when the key was never written. That is also the result before
        // registerApplicationId has attached the preference store.
        return SecuredPreferences.getPreference("isEnabled", false)
    }

    @JvmStatic
    fun isQuaviTroPushNotification(data: Map<String, String>): Boolean {
        Logger.log(VERBOSE, "Checking push notification origin.")

        if (data.isEmpty()) {
            Logger.logInvalidParameter("data")
            return false
        }

        // Only the "route" value is inspected, as a substring match. A payload without that key is
        // treated as foreign.
        data["route"]?.let {
            return it.contains("quavitro-conversation-sdk")
        } ?: run {
            Logger.log(VERBOSE, "Oops. It seems that it's not an quaviTro notification. We can't process it.")
            return false
        }
    }

    @JvmStatic
    fun registerApplicationId(application: Application, applicationId: String): Boolean {
        Logger.log(INFO, "Registering Application Identifier.")

        if (applicationId.isEmpty()) {
            Logger.logInvalidParameter("applicationId")
            return false
        }

        val context = application.applicationContext

        application.registerActivityLifecycleCallbacks(observer)
        // Backs SecuredPreferences with a private SharedPreferences file named after that class.
        // Any preference read or write before this point has no store behind it.
        SecuredPreferences.setPreferences(context.applicationContext.getSharedPreferences(SecuredPreferences::class.java.name, Context.MODE_PRIVATE))

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        ConnectivityHolder.setConnectivity(connectivityManager)
        connectivityManager.activeNetworkInfo?.let {
            val connected = it.isConnected
        }

        // Make sure TLS 1.2 and an up-to-date security provider are available
        try {
            SSLContext.getInstance("TLSv1.2")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        try {
            ProviderInstaller.installIfNeeded(context.applicationContext)
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        }

        val url = URL("https://public-graylog.example/gelf")
        GraylogLogger.setLogsPreferences(context.applicationContext.getSharedPreferences("graylog.logs", Context.MODE_PRIVATE))
        GraylogLogger.setUrl(url)
        // Flushes the queued remote logs immediately and then every 300 seconds, on the logger's
        // scheduler.
        GraylogLogger.getScheduler().scheduleAtFixedRate(GraylogQueueFlusher.INSTANCE, 0, 300, TimeUnit.SECONDS)

        Logger.log(VERBOSE, "Saving Application Identifier.")
        // The first registration finds "" and keeps existing data. Re-registering with a different
        // non-empty id clears the visitor data, and re-registering with the same id changes
        // nothing.
        val previousApplicationId = SecuredPreferences.getPreference<String>("applicationId", "")
        if (previousApplicationId.isNotEmpty() && previousApplicationId != applicationId) {
            clearDatas()
        }
        SecuredPreferences.putPreference("applicationId", applicationId)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        NotificationHelper.notificationManager = notificationManager

        // Notification channels exist only from API 26 (O). This one is created with high
        // importance under the id "quavitro-conversation-sdk".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("quavitro-conversation-sdk", context.resources.getString(R.string.quavitro_conversation_notification_channel), NotificationManager.IMPORTANCE_HIGH)
            NotificationHelper.notificationManager.createNotificationChannel(channel)
        }

        return true
    }

    @JvmStatic
    @JvmOverloads
    fun registerPushToken(pushToken: String, listener: RegisterPushTokenListener? = null) {
        Logger.log(INFO, "Registering push token.")
        // The token is stored before any check, so an empty token, or one sent while the SDK is
        // disabled, still overwrites the saved value.
        SecuredPreferences.putPreference("pushToken", pushToken)

        if (isApplicationEnabled()) {
            if (pushToken.isNotEmpty()) {
                Logger.log(VERBOSE, "Saving push token.")

                // Registration with the backend needs a visitor JWT. A JWT is present only after
                // activate saved a Token option, or after some other code stored one.
                if (SecuredPreferences.getPreference<String>("visitorJwtToken", "").isNotEmpty()) {
                    graphQLService.registerPushToken(listener)
                } else {
                    listener?.onRegisterPushTokenFailure(Throwable("Visitor Jwt Token is empty. Waiting for the activate() call. This will be handled by the quaviTro Conversation SDK."))
                }
            } else {
                val invalidParameterMessage = Logger.logInvalidParameter("pushToken")
                listener?.onRegisterPushTokenFailure(Throwable(invalidParameterMessage))
            }
        } else {
            listener?.onRegisterPushTokenFailure(Throwable("quaviTro Conversation SDK not initialized."))
        }
    }

    @JvmStatic
    fun registerUser(user: User): Boolean {
        // Returns true whenever the SDK is enabled. An empty name is silently not stored but still
        // reported as success.
        return if (isApplicationEnabled()) {
            if (user.name.isNotEmpty()) {
                SecuredPreferences.putPreference("visitorName", user.name)
            }
            true
        } else {
            Logger.log(ERROR, "Oops. An error occurred while registering the user. (quaviTro Conversation SDK not initialized.)")
            false
        }
    }

    @JvmStatic
    fun setTargetingRule(ruleId: UUID) {
        Logger.log(INFO, "Setting the targeting rule id.")
        SecuredPreferences.putPreference("targetingRuleId", ruleId.toString())
    }

    @JvmStatic
    fun setIxvoRio(ixvoRio: Map<String, IxvoRio>, errorListener: ErrorListener? = null) {
        if (isApplicationEnabled()) {
            Logger.log(VERBOSE, "Setting visitor custom data.")

            if (ixvoRio.isNotEmpty()) {
                GlobalScope.launch {
                    IxvoRioManager.sendIxvoRio(ixvoRio, errorListener)
                }
            } else {
                val invalidParameterMessage = Logger.logInvalidParameter("ixvoRio")
                Logger.log(WARNING, invalidParameterMessage)
                errorListener?.onError(Throwable(invalidParameterMessage))
            }
        } else {
            Logger.log(ERROR, "Oops. An error occurred while setting visitor custom data. (quaviTro Conversation SDK not initialized.)")
            errorListener?.onError(Throwable("Oops. An error occurred while setting visitor custom data. (quaviTro Conversation SDK not initialized.)"))
        }
    }

    /**
     * Stores a non-empty value under a key chosen by the option type: "jwtSecret" for Secret and
     * "visitorJwtToken" for Token. An empty value throws, and activate catches the error and turns
     * it into an activation failure.
     */
    private fun validateJWTOption(jwtOption: JWTOption) {
        when (jwtOption) {
            is JWTOption.Secret -> {
                if (jwtOption.value.isNotEmpty()) {
                    Logger.log(VERBOSE, "Saving JWT Secret.")
                    SecuredPreferences.putPreference("jwtSecret", jwtOption.value)
                } else {
                    throw JWTValidationError("Secret", JwtErrorType.emptyJWTSecret)
                }
            }
            is JWTOption.Token -> {
                if (jwtOption.value.isNotEmpty()) {
                    Logger.log(VERBOSE, "Saving Visitor JWT.")
                    SecuredPreferences.putPreference("visitorJwtToken", jwtOption.value)
                } else {
                    throw JWTValidationError("Token", JwtErrorType.emptyJWTToken)
                }
            }
        }
    }

    /**
     * Holds a single listener, so adding one replaces any earlier listener. The same field is also
     * settable directly as jwtTokenListener.
     */
    fun addJWTTokenListener(jwtTokenListener: Callback) {
        this.jwtTokenListener = jwtTokenListener
    }

    fun removeJWTTokenListener() {
        this.jwtTokenListener = null
    }
}
