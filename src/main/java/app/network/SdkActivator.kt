/*
 * Activates the SDK by first making sure a visitor JWT is stored, fetching one through
 * GraphQLClient when none is saved and keeping its vuid claim. Activation then either trusts a
 * stored chat flag or asks the server whether the application is enabled. enableSdk writes the
 * enabled flag and status into SecuredPreferences, reports to the listener, then registers a
 * pending push token and triggers transaction sending. The push methods each run a coroutine
 * wrapper in GlobalScope and return at once.
 */
package app.network

import com.quavitro.conversation.sdk.QuaviTroManager
import com.quavitro.conversation.sdk.enums.JWTOption
import com.quavitro.conversation.sdk.listener.ActivateListener
import com.quavitro.conversation.sdk.listener.DisablePushNotificationsListener
import com.quavitro.conversation.sdk.listener.EnablePushNotificationsListener
import com.quavitro.conversation.sdk.listener.RegisterPushTokenListener
import com.quavitro.conversation.sdk.logger.Logger
import com.quavitro.conversation.sdk.transaction.QuaviTroTransactionManager
import app.prefs.SecuredPreferences
import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jwts
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Authenticate the SDK on the platform with JWT option and activate it.
 */
internal class SdkActivator {

  /**
   * Authenticate the SDK on the platform with JWT option.
   *
   * @param jwtOption contains necessaries fields according to your options.
   * @param activateListener listener to retrieve result of initialization.
   */
  fun activate(
      jwtOption: JWTOption,
      activateListener: ActivateListener?
  ) {
    // The empty default means no token has been saved yet, and that case selects the network
    // branch below.
    val visitorJwtToken: String = SecuredPreferences.getPreference("visitorJwtToken", "")

    if (visitorJwtToken.isEmpty()) {
      // No dispatcher is given here, so the listener callbacks in this branch run off the main
      // thread, unlike the ones in enableSdk.
      GlobalScope.launch {
        val visitorToken: String? = GraphQLClient.getVisitorToken(jwtOption)
        if (visitorToken == null) {
          activateListener?.onActivateFailure(Throwable("Request visitor token failed."))
          // After a failed request the SDK is stored as disabled and no activation request
          // follows.
          SecuredPreferences.putPreference("isEnabled", false)
        } else {
          Logger.log(Logger.Level.INFO, "Request visitor token succeeded.")

          Logger.log(Logger.Level.VERBOSE, "Saving Visitor JWT.")
          SecuredPreferences.putPreference("visitorJwtToken", visitorToken)

          //parse token and extract vUID
          val savedToken: String = SecuredPreferences.getPreference("visitorJwtToken", "")
          // Cutting after the last dot drops the signature but keeps the dot, so "h.p.s" becomes
          // "h.p.", the unsigned form that parseClaimsJwt accepts.
          val jwtWithoutSignature = savedToken.substring(0, savedToken.lastIndexOf('.') + 1)
          val claims: Claims = Jwts.parser().parseClaimsJwt(jwtWithoutSignature).body

          // If the token has no vuid claim, visitorVuid keeps its current value and nothing is
          // stored.
          val vuid = claims["vuid"]
          if (vuid != null) {
            QuaviTroManager.visitorVuid = vuid as String
            SecuredPreferences.putPreference("visitorVuid", vuid)
          }

          requestActivation(true, activateListener)
        }
      }
    } else {
      // This reuses the vuid saved with the earlier token, or an empty string if none was saved.
      QuaviTroManager.visitorVuid = SecuredPreferences.getPreference("visitorVuid", "")
      requestActivation(true, activateListener)
    }
  }

  /**
   * A stored hasAlreadyChatted flag skips the server check and enables the SDK at once. shouldLog
   * only adds the success log, and only on the server-check path.
   */
  fun requestActivation(shouldLog: Boolean, activateListener: ActivateListener?) {

    val hasAlreadyChatted: Boolean = SecuredPreferences.getPreference("hasAlreadyChatted", false)
    if (hasAlreadyChatted) {
      enableSdk(activateListener, true)
    } else {
      GlobalScope.launch(Dispatchers.Main) {
        val isEnabled: Boolean = GraphQLClient.isApplicationEnabled()

        if (!isEnabled) {
          Logger.log(Logger.Level.WARNING, "quaviTro Conversation SDK was disabled by your Administrator.")
        }

        enableSdk(activateListener, isEnabled)

        if (shouldLog) {
          Logger.log(
              Logger.Level.SUCCESS,
              "quaviTro Conversation SDK activated, the version is 1.6.0."
          )
        }
      }
    }
  }

  /**
   * Returns the launched Job, so callers can wait for the preference writes and callbacks to
   * finish.
   */
  fun enableSdk(
      activateListener: ActivateListener?,
      isEnabled: Boolean
  ) = GlobalScope.launch(Dispatchers.Main) {
    SecuredPreferences.putPreference("isEnabled", isEnabled)
    // For example, a disabled SDK stores sdkStatus 1 and an enabled one stores 0.
    val status = if (isEnabled) 0 else 1
    SecuredPreferences.putPreference("sdkStatus", status)
    activateListener?.onActivateSuccess(isEnabled)
    // This is set only after the listener has been told the result.
    QuaviTroManager.observer.notifyEnabled = true

    // Register pushToken, if necessary
    val pushToken = SecuredPreferences.getPreference("pushToken", "")
    val isPushTokenRegistered = SecuredPreferences.getPreference("pushTokenRegistered", false)
    // A token is registered only when one is saved and has not yet been marked as registered, so a
    // repeat activation does not register it again.
    if (!isPushTokenRegistered && pushToken.isNotEmpty()) {
      QuaviTroManager.registerPushToken(pushToken)
    }

    // Send transaction, if necessary
    QuaviTroTransactionManager.checkAndSend()
  }

  /**
   * Disables the push notifications of this device on the platform.
   */
  fun disablePushNotifications(listener: DisablePushNotificationsListener?) {
    // The call returns before the request completes; the result arrives through the listener, if
    // one is given.
    GlobalScope.launch {
      DisablePushNotificationsCoroutine(listener).execute()
    }
  }

  /**
   * Enables the push notifications of this device on the platform.
   */
  fun enablePushNotifications(listener: EnablePushNotificationsListener?) {
    GlobalScope.launch {
      EnablePushNotificationsCoroutine(listener).execute()
    }
  }

  /**
   * Registers the stored push token on the platform.
   */
  fun registerPushToken(listener: RegisterPushTokenListener?) {
    GlobalScope.launch {
      RegisterPushTokenCoroutine(listener).execute()
    }
  }
}
